/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.BundleDataObject: a data object over a resource bundle.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;

public class BundleDataObject implements DataObject
{
  public BundleDataObject(ResourceBundle bundle)
  {
    _bundle = bundle;
  }

  /** The bundle's object for the key, or null when the bundle has none. */
  public Object selectValue(RenderingContext context, Object select)
  {
    if (_bundle == null || select == null)
      return null;
    try
    {
      return _bundle.getObject(select.toString());
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  public String toString()
  {
    return "bundle " + ((_bundle == null) ? null : _bundle.getBaseBundleName());
  }

  private final ResourceBundle _bundle;
}
