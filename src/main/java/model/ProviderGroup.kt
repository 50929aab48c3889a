package model

import ads.AdConfig2

/** One tier of a waterfall: its placements, of which [count] load at once. */
class ProviderGroup(val count: Int, val items: List<AdConfig2>)
