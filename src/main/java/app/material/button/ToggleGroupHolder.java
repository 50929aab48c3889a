/*
 * Holds one final reference to a MaterialButtonToggleGroup, set once in the constructor and
 * exposed as a public field.
 */
package app.material.button;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupHolder
{
	   public final MaterialButtonToggleGroup toggleGroup;

	   public ToggleGroupHolder(MaterialButtonToggleGroup materialbuttontogglegroup){
	   	toggleGroup = materialbuttontogglegroup;
	   }
}
