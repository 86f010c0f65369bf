/*
 * Stand-in for the page renderer's oracle.cabo.ui.TextNode: a text node of the page tree.
 * The renderer is not rebuilt; this keeps its text (attribute "text") and hands it back.
 */
package oracle.cabo.ui;

public class TextNode extends BaseMutableUINode
{
  public TextNode(String text)
  {
    super("text");
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }
}
