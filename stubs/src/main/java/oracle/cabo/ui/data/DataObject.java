/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.DataObject: a keyed value source read by the renderer.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataObject
{
  /** The value held under the key, or null. */
  public Object selectValue(RenderingContext context, Object select);
}
