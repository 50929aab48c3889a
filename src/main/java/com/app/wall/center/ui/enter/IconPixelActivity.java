/*
 * Empty activity that inherits all of its behaviour from BaseActivity.
 */
package com.app.wall.center.ui.enter;

import base.BaseActivity;

public final class IconPixelActivity extends BaseActivity {
}
