/*
 * Supplies the French wording for the feature-based patch recommendation pages, including column
 * headings, view filters, buttons and the message shown when no recommendations are found. The
 * static contents table pairs each message key with its French string. getContents hands that
 * table to ListResourceBundle, which loads it on the first lookup and then answers getString calls
 * from its own map. Other code does not name this class; ResourceBundle.getBundle selects it by
 * base name and locale.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ResourceBundle.getBundle matches against a French locale, so renaming the
 * class or moving it to another package stops French lookups from reaching these strings.
 */
public class DBFeaturePatchesMsg_fr extends ListResourceBundle
{
  
  /**
   * Hands back the shared table itself, not a copy. ListResourceBundle calls this once, on the
   * first lookup, and copies the pairs into its own map, so later edits to the array are not seen.
   * For example, getString("FP_GO") on this bundle yields "Exécuter".
   */
  public Object[][] getContents()
    {return contents;}

  /**
   * Each row is a {key, text} pair, and keys are matched case-sensitively. A null in either slot
   * makes the first lookup throw NullPointerException. If a key were listed twice, the later row
   * would win.
   */
  static final Object[][] contents =
  {
    {    "DB_FEATURE_PATCHES_HEAD",                "Patches recommandés, triés selon les fonctionnalités affectées"},
    {    "DB_FEATURE_PATCHES",                     "Recommandations de patches de fonctionnalité"},
    {    "DB_FEATURE_PATCHES_METALINK_ERROR" ,     "Les recommandations de patches basées sur les fonctionnalités sont introuvables. Pour obtenir les toutes dernières recommandations de patches à partir de My Oracle Support, définissez les informations d'identification et de connexion My Oracle Support et exécutez le travail RefreshFromMyOracleSupport."},
    {    "PATCH_ID",                               "ID de patch"},
    {    "CREATED_ON",                             "Créé le"},
    {    "PATCH_DESC",                             "Description"},
    {    "PATCH_TYPE",                             "Type"},
    {    "FEATURE_NAME",                           "Fonctionnalité affectée (utilisations détectées)"},
    {    "FEATURE_NAME_WO_USAGE",                  "Fonctionnalité affectée"},
    {    "INSTANCE_NAME",                          "Nom d'instance"},  
    {    "INSTANCE_VERSION",                       "Version de base de données"},
    {    "INSTANCE_PLATFORM",                      "Plate-forme de base de données"},
    {    "INSTANCE_FEATURES",                      "Fonctionnalités de base de données (utilisations détectées)"},
    {    "RELATED_LINKS",                          "Liens associés"},
    {    "PATCH",                                  "Patch"},      
    {    "FEATURE_USAGE",                          "Utilisation des fonctionnalités de la base de données"},
    {    "INTERIM_PATCHES",                        "Patches temporaires appliqués"},
    {    "FEATURE_PATCHES_DESC",                   "Oracle recommande les patches suivants."},
    {    "SHOW_ALL_BUTTON",                        "Tout afficher"},
    {    "FP_VIEW",                                "Visualiser"},
    {    "FP_GO",                                  "Exécuter"},
    {    "FP_VIEW_ALL",                            "Tout"},
    {    "FP_VIEW_USAGE_BASED",                    "En fonction de l'utilisation"},
    {    "FP_PREREQ_TIP" ,                         "Il est recommandé de vérifier les prérequis des patches avant d'appliquer ces derniers."}, 
    {    "FEATURE_JOB_TYPE_DISPLAY",               "Télécharger les mises à jour de fonctionnalité recommandées"},
    {    "DOWNLOAD_FEATURE_UPDATES" ,              "Télécharger des mises à jour à partir de My Oracle Support"},
    {    "ALL_POLICY_VIOLATIONS",                  "Tout"},
    {    "ALL_POLICY_PATCHES",                     "Patches"},
    {    "FBP_PAGE_HEADER",                        "Fonction de conseil de patch"},
    {    "CPF_PATCHES",                            "Patches de sécurité critiques"},
    {    "FBP_PATCHES",                            "Recommandations de patches par fonctionnalité"},
    {    "SCHED_APPLY",                            "Programmer l'application de patch"},
  };
}
