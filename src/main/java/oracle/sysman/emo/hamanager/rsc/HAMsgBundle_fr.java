/*
 * Gives French text for the HA message ids and labels. ResourceBundle.getBundle uses it for French
 * locales and falls back to HAMsgBundle for any key it lacks.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

public class HAMsgBundle_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when first asked for a key and keeps the result, so later
   * changes to the array's rows are not seen.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The blank lines between rows are only layout, and the table holds eight rows.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "Erreur de callback" },

                                        { "HA-0010", "Erreur de fournisseur" },
                                        { "HA-0002",
                                            "Indiquez le nom de la méthode de callback et du service" },
                                        { "HA-0011",
                                            "Echec de la connexion JMX" },
                                        { "HA-0020",
                                            "Echec de la soumission du travail" },
                                        { "HA-0030",
                                            "Echec de l'exécution du script" },

                                        { "HA_JOB_NAME",
                                            "Sauvegarde/Récupération Haute disponibilité" },
                                        { "HA_TASK_STEP",
                                            "Opération de sauvegarde/récupération" } };
}
