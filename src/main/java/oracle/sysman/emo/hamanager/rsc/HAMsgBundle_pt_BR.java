/*
 * Gives Brazilian Portuguese text for the HA message ids and labels. ResourceBundle.getBundle uses
 * it only when both language pt and country BR match.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

/**
 * For a locale such as pt_PT, getBundle tries HAMsgBundle_pt_PT, then HAMsgBundle_pt, then the
 * base class, and never this one.
 */
public class HAMsgBundle_pt_BR extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The order of rows does not matter, because ListResourceBundle keys its lookup by the first
   * element of each row.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "Erro de callback" },

                                        { "HA-0010", "Erro no Provedor" },
                                        { "HA-0002",
                                            "Forneça o nome do método de callback e o nome de serviço" },
                                        { "HA-0011", "Falha na Conexão do JMX" },
                                        { "HA-0020",
                                            "Submissão do job falhou" },
                                        { "HA-0030",
                                            "Falha na execução de script" },

                                        { "HA_JOB_NAME",
                                            "Backup/Recuperação de HA" },
                                        { "HA_TASK_STEP",
                                            "Operação de Backup/Recuperação" } };
}
