/*
 * Gives Spanish text for the HA message ids and the job name and task step labels, chosen by
 * ResourceBundle.getBundle for any Spanish locale.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

/**
 * The class name is the base name HAMsgBundle plus the language code es, which is how
 * ResourceBundle finds it.
 */
public class HAMsgBundle_es extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and its value. A null in either throws NullPointerException when
   * ListResourceBundle first builds its lookup.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "Error de Rellamada" },
                                        { "HA-0010", "Error de Proveedor" },
                                        { "HA-0002",
                                            "Proporcione un nombre de método de devolución de llamada y un nombre de servicio" },
                                        { "HA-0011",
                                            "Fallo en la Conexión a JMX" },
                                        { "HA-0020",
                                            "Fallo de Ejecución de Trabajo." },
                                        { "HA-0030",
                                            "Fallo en la ejecución del script" },

                                        { "HA_JOB_NAME",
                                            "Copia de Seguridad/Recuperación de HA" },
                                        { "HA_TASK_STEP",
                                            "Operación de Copia de Seguridad/Recuperación" } };
}
