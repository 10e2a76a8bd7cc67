/*
 * Single-method callback that takes tooltip lines plus an x, y position to draw at.
 */
package net.norrelio.hplus.filter;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

@FunctionalInterface
public interface ButtonTooltipRenderer {
    public void draw(List<ITextComponent> tooltip, int x, int y);
}
