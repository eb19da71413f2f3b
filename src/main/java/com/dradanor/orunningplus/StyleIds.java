package com.dradanor.orunningplus;

/**
 * Holds one static int per style resource the screens pass to dialogs, each named exactly like the
 * R.style entry it copies (same scheme as LayoutIds).
 */
public abstract class StyleIds {
	 /** Centered dialog without title or frame, see-through window (CheckUpdateDialog). */
	 public static int CustomDialog = R.style.CustomDialog;
	 /** Bottom sheet whose layout draws its own card. */
	 public static int BottomDialog = R.style.BottomDialog;
}
