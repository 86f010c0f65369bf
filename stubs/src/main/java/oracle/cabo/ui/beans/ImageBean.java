/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.ImageBean: an image.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;

public class ImageBean extends BaseMutableUINode
{
  public ImageBean()
  {
    super("image");
  }

  public ImageBean(String source)
  {
    super("image");
    setSource(source);
  }

  public ImageBean(String source, String shortDesc)
  {
    super("image");
    setSource(source);
    setShortDesc(shortDesc);
  }

  public void setSource(String source)
  {
    setAttribute("source", source);
  }

  public void setShortDesc(String shortDesc)
  {
    setAttribute("shortDesc", shortDesc);
  }

  public void setDestination(String destination)
  {
    setAttribute("destination", destination);
  }

  public void setOnClick(String onClick)
  {
    setAttribute("onClick", onClick);
  }
}
