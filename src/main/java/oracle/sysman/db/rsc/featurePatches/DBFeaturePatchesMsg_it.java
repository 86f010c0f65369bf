/*
 * Provides the Italian strings for the same feature-based patch recommendation pages, as key/text
 * rows in a static table that ListResourceBundle reads through getContents.
 * ResourceBundle.getBundle picks this class when the requested locale is Italian. A key not listed
 * here is looked up in a less specific bundle, if one exists, and MissingResourceException follows
 * when none has it. Row order carries no meaning because lookup is by key.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * Lookup depends on the _it suffix of the class name together with its package, so both have to
 * stay in step with the base name that callers pass to getBundle.
 */
public class DBFeaturePatchesMsg_it extends ListResourceBundle
{
  
  /**
   * Returns the same static table on every call; ListResourceBundle reads it only on the first
   * lookup. FP_VIEW_ALL maps to "Tutte" while ALL_POLICY_VIOLATIONS maps to "Tutto", which is why
   * these two similar labels keep separate keys even where another locale gives them the same
   * word.
   */
  public Object[][] getContents()
    {return contents;}

  /**
   * Keys must match the base bundle's keys exactly.
   */
  static final Object[][] contents =
  {
    {    "DB_FEATURE_PATCHES_HEAD",                "Patch consigliate sulla base delle funzioni interessate"},
    {    "DB_FEATURE_PATCHES",                     "Suggerimenti per le patch funzione"},
    {    "DB_FEATURE_PATCHES_METALINK_ERROR" ,     "Individuazione dei suggerimenti per le patch in base alle funzioni non riuscita. Per ottenere i suggerimenti sulle patch più aggiornati in My Oracle Support, impostare le credenziali My Oracle Support ed eseguire il job RefreshFromMyOracleSupport."},
    {    "PATCH_ID",                               "ID patch"},
    {    "CREATED_ON",                             "Data creazione"},
    {    "PATCH_DESC",                             "Descrizione"},
    {    "PATCH_TYPE",                             "Tipo"},
    {    "FEATURE_NAME",                           "Funzione interessata (utilizzi rilevati)"},
    {    "FEATURE_NAME_WO_USAGE",                  "Funzione interessata"},
    {    "INSTANCE_NAME",                          "Nome istanza"},  
    {    "INSTANCE_VERSION",                       "Versione database"},
    {    "INSTANCE_PLATFORM",                      "Piattaforma database"},
    {    "INSTANCE_FEATURES",                      "Funzioni di database (utilizzi rilevati)"},
    {    "RELATED_LINKS",                          "Collegamenti correlati"},
    {    "PATCH",                                  "Patch"},      
    {    "FEATURE_USAGE",                          "Utilizzo delle funzioni del database"},
    {    "INTERIM_PATCHES",                        "Patch provvisorie applicate"},
    {    "FEATURE_PATCHES_DESC",                   "La Oracle consiglia le patch riportate di seguito."},
    {    "SHOW_ALL_BUTTON",                        "Mostra tutto"},
    {    "FP_VIEW",                                "Visualizza"},
    {    "FP_GO",                                  "Vai"},
    {    "FP_VIEW_ALL",                            "Tutte"},
    {    "FP_VIEW_USAGE_BASED",                    "In base all'uso"},
    {    "FP_PREREQ_TIP" ,                         "Si consiglia di controllare i prerequisiti delle patch prima di applicarle."}, 
    {    "FEATURE_JOB_TYPE_DISPLAY",               "Scarica aggiornamenti consigliati delle funzioni"},
    {    "DOWNLOAD_FEATURE_UPDATES" ,              "Scarica aggiornamenti da My Oracle Support"},
    {    "ALL_POLICY_VIOLATIONS",                  "Tutto"},
    {    "ALL_POLICY_PATCHES",                     "Patch"},
    {    "FBP_PAGE_HEADER",                        "Patch Advisor"},
    {    "CPF_PATCHES",                            "Patch di sicurezza critiche"},
    {    "FBP_PATCHES",                            "Suggerimenti patch per funzione"},
    {    "SCHED_APPLY",                            "Pianifica applicazione delle patch"},
  };
}
