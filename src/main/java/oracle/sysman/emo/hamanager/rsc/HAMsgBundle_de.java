/*
 * Gives German text for the same eight keys as HAMsgBundle. ResourceBundle.getBundle picks it when
 * the locale's language is German, whatever the country.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

public class HAMsgBundle_de extends ListResourceBundle
{
  /**
   * Returns the shared static array rather than a copy, so every lookup sees the same entries.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The order of rows does not matter, since lookup goes by key. Any key left out here would be
   * read from the parent HAMsgBundle.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "Callback-Fehler" },
                                        { "HA-0010", "Provider-Fehler" },
                                        { "HA-0002",
                                            "Geben Sie einen Callback-Methodennamen und Service-Namen an" },
                                        { "HA-0011",
                                            "JMX-Verbindung nicht erfolgreich" },
                                        { "HA-0020",
                                            "Job konnte nicht weitergeleitet werden" },
                                        { "HA-0030",
                                            "Skriptausführung nicht erfolgreich" },
                                        {
                                            "HA_JOB_NAME",
                                            "HA-Backup/-Recovery" },
                                        { "HA_TASK_STEP",
                                            "Backup-/Recovery-Vorgang" } };
}
