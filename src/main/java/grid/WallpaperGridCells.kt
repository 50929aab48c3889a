package grid

import androidx.compose.foundation.lazy.grid.GridCells

/** The wallpaper grids' cells: three columns. */
fun WallpaperGridCells(): GridCells = GridCells.Fixed(3)
