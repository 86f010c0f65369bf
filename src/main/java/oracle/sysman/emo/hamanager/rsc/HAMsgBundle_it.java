/*
 * Gives Italian text for the eight HA keys. ResourceBundle.getBundle selects it for an Italian
 * locale.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

/**
 * Because this is a ListResourceBundle, its strings live in code, so any change here needs a
 * rebuild.
 */
public class HAMsgBundle_it extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row keys must match the base bundle exactly, such as "HA-0011"; otherwise HAException's
   * getString call gets the base text from the parent.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "Errore di callback" },

                                        { "HA-0010", "Errore del provider" },
                                        { "HA-0002",
                                            "Specificare nome del metodo di callback e nome servizio" },
                                        { "HA-0011",
                                            "Connessione JMX non riuscita" },
                                        { "HA-0020",
                                            "Sottomissione del job non riuscita" },
                                        { "HA-0030",
                                            "Esecuzione dello script non riuscita" },

                                        { "HA_JOB_NAME", "Backup/recupero HA" },
                                        { "HA_TASK_STEP",
                                            "Operazione di backup/recupero" } };
}
