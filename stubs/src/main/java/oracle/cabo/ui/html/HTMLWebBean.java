/*
 * Stand-in for the page renderer's oracle.cabo.ui.html.HTMLWebBean: a plain HTML element.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.html;

import oracle.cabo.ui.BaseMutableUINode;

public class HTMLWebBean extends BaseMutableUINode
{
  public HTMLWebBean(String elementName)
  {
    super(elementName);
  }
}
