/*
 * Supplies the default text for each HA message id and for the job name and task step labels.
 * ResourceBundle.getBundle uses it as the parent of, and fallback for, the locale-specific
 * HAMsgBundle_xx classes.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

public class HAMsgBundle extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * None of these texts holds a {n} placeholder, so tokens passed to HAException are formatted
   * into nothing and the text comes out unchanged.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "Callback error" },
                                        { "HA-0010", "Provider error" },
                                        { "HA-0002",
                                            "Please provide callback method name and service name" },
                                        { "HA-0011", "JMX Connection failed" },
                                        { "HA-0020", "Job submission failed" },
                                        { "HA-0030", "Script execution failed" },

                                        { "HA_JOB_NAME", "HA Backup/Recovery" },
                                        { "HA_TASK_STEP",
                                            "Backup/Recovery Operation" } };
}
