/*
 * Stand-in for the page renderer's oracle.cabo.ui.RenderingContext: the context of one page render.
 * The renderer is not rebuilt; the pages only hand the context on (they pass null where they have none).
 */
package oracle.cabo.ui;

public interface RenderingContext
{
}
