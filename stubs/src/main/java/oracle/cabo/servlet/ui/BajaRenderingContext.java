/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.ui.BajaRenderingContext: the rendering context of a
 * page shown by the page flow engine, which reaches the engine's context and the page.
 * The engine is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;

public class BajaRenderingContext implements RenderingContext
{
  public BajaRenderingContext(BajaContext context, Page page)
  {
    _context = context;
    _page = page;
  }

  /** The engine's context of a page flow rendering context, else null. */
  public static BajaContext getBajaContext(RenderingContext context)
  {
    return (context instanceof BajaRenderingContext) ? ((BajaRenderingContext) context)._context : null;
  }

  /** The page of a page flow rendering context, else null. */
  public static Page getPage(RenderingContext context)
  {
    return (context instanceof BajaRenderingContext) ? ((BajaRenderingContext) context)._page : null;
  }

  private final BajaContext _context;
  private final Page _page;
}
