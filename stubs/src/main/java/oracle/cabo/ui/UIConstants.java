/*
 * Stand-in for the page renderer's oracle.cabo.ui.UIConstants: the keys of the page tree's attributes.
 * The renderer is not rebuilt; each key is only a name.
 */
package oracle.cabo.ui;

public interface UIConstants
{
  public static final AttributeKey DISABLED_ATTR = AttributeKey.getAttributeKey("disabled");
  public static final AttributeKey NODES_ATTR = AttributeKey.getAttributeKey("nodes");
  public static final AttributeKey RENDERED_ATTR = AttributeKey.getAttributeKey("rendered");
  public static final AttributeKey SHORT_DESC_ATTR = AttributeKey.getAttributeKey("shortDesc");
  public static final AttributeKey SORTABLE_ATTR = AttributeKey.getAttributeKey("sortable");
  public static final AttributeKey TEXT_ATTR = AttributeKey.getAttributeKey("text");
  public static final AttributeKey WIDTH_ATTR = AttributeKey.getAttributeKey("width");
}
