/*
 * Stand-in for oracle.sysman.emSDK.chart.ChartMsg: the messages of the chart renderer. The
 * renderer's texts are not part of this source, so each key stands as its own text (as the
 * project's own root bundles do).
 */
package oracle.sysman.emSDK.chart;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class ChartMsg extends ResourceBundle
{
  protected Object handleGetObject(String key)
  {
    return key;
  }

  public Enumeration<String> getKeys()
  {
    return Collections.emptyEnumeration();
  }
}
