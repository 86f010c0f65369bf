/*
 * Supplies Italian display text for patching procedures, their steps and their targets, as fixed
 * key/value pairs that Java's resource bundle lookup serves for the Italian locale. The single
 * static table holds each key with its translated label or description, and getContents hands that
 * table to ListResourceBundle, which reads it once to build its lookup map. Keys come in pairs of
 * a short title and a matching _DESCR or _DESC description, and the entries can be listed in any
 * order.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is Italian, because the
 * class name is a base name followed by the _it suffix. Lookups go through the inherited getString
 * or getObject, which search the map that ListResourceBundle builds from getContents. A key that
 * is absent from the table is not answered by this class. The request then passes to any parent
 * bundle that getBundle has linked, and if no bundle holds the key, getBundle throws
 * MissingResourceException.
 */
public class PatchAdvisorResourceBundle_it extends ListResourceBundle
{
  /**
   * ListResourceBundle declares this method as protected. Overriding it as public lets other
   * classes read the whole table directly, without going through key lookup. Each row has to be a
   * two-element array with a String key first and a non-null value second. ListResourceBundle
   * rejects a null key or value with a NullPointerException, and it does so when it first builds
   * its map rather than when this class loads.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself on each call, so every caller sees the same rows.
    // Each value is one string: adjacent literals joined with + are merged at compile time, which
    // is why every piece but the last ends with a space. For example, "sia la più recente. "
    // followed by "In caso contrario" gives two sentences separated by a single space, while
    // dropping that trailing space would run the sentences together. Tokens such as %oracle_home%
    // and %emd_root% are returned exactly as written, because this class substitutes nothing. When
    // a key appears twice, as SHUT_CSS_DIRECTIVE and START_CSS_DIRECTIVE do, the later row
    // overwrites the earlier one in the lookup map. Here the repeated rows carry identical text,
    // so the lookup result is the same.
    return contents;
  }
  //----------------------------------------------------------------------
  // LOCALIZE THIS
  //----------------------------------------------------------------------
  static final Object[][] contents =
  {
    {"PATCH_ORACLE_SOFTWARE", "Patch software Oracle"},
    {"PATCH_ORACLE_CLUSTER_SOFTWARE", "Patch software Oracle Cluster"},
    {"PATCH_STANDALONE_DB", "Applica patch su Oracle Database"},
    {"PATCH_STANDALONE_ORACLE_DB", "Applica patch su Oracle Database"},
    {"PSD_DESCR", "Procedura per applicare la patch su installazioni Oracle Database standalone."},
    {"PSD_TEST_DESCR", "Procedura per applicare la patch su Oracle Database dalla console del database. "+
             "Per applicare un aggiornamento del set di patch assicurarsi che la versione di OPatch nella Oracle home sia la più recente. "+
             "In caso contrario, effettuare l'aggiornamento scaricando la versione più recente di OPatch da My Oracle Support con il numero patch 6880880."},
    {"PATCH_RAC_DB_ALL_NODES", "Applica patch su database Oracle RAC (aggiornamento di tutti i nodi)"},
    {"PRD_ALL_NODES_DESCR", "Procedura per applicare la patch su un database Oracle RAC con la modalità di aggiornamento di tutti i nodi. "+
             "Questa procedura non supporta l'applicazione di patch sulle installazioni di database Oracle Clusterware con Oracle home condivisa. "+
     "Per applicare un aggiornamento del set di patch assicurarsi che la versione di OPatch nella Oracle home sia la più recente. "+
     "In caso contrario, effettuare l'aggiornamento scaricando la versione più recente di OPatch da My Oracle Support con il numero patch 6880880."},
    {"PATCH_RAC_DB_ROLLING", "Applica patch su database Oracle RAC (aggiornamento in sequenza)"},
    {"PRD_ROLLING_DESCR", "Procedura per applicare la patch su un database Oracle RAC con la modalità di aggiornamento in sequenza. "+
             "Questa procedura non supporta l'applicazione di patch sulle installazioni di database Oracle Clusterware con Oracle home condivisa. "+
     "Per applicare un aggiornamento del set di patch assicurarsi che la versione di OPatch nella Oracle home sia la più recente. "+
     "In caso contrario, effettuare l'aggiornamento scaricando la versione più recente di OPatch da My Oracle Support con il numero patch 6880880."},
    {"PATCH_STANDALONE_ASM", "Applica patch su Oracle ASM"},

    {"TGT_LIST_FOR_HOSTS","Destinazioni di database a cui applicare la patch."},
    {"RAC_TGT_LIST_FOR_HOSTS", "Destinazioni di database RAC a cui applicare la patch."},
    {"TGT_LIST_FOR_HOMES", "Oracle home a cui applicare la patch."},
    {"TGT_HOSTS_FOR_DIRECTIVE_DESCR", "Host per passi personalizzati"},
    {"TGT_LIST_FOR_SQL_SCRIPT", "Rappresenta gli host su cui eseguire lo script SQL di aggiornamento."},

    {"INIT_COMP_STEP", "Inizializza"},
    {"INIT_COMP_STEP_DESCR", "Inizializza i dati di runtime. Questo passo, inoltre, scarica la patch da My Oracle Support e crea "+
             "i componenti della libreria software per tutte le patch selezionate per essere eseguite da My Oracle Support. Non disabilitare o eliminare questo passo."},

    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "Posiziona nell'area intermedia/applica patch su nodi cluster"},
    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR", "Posiziona nell'area intermedia e applica le patch su ogni nodo cluster selezionato, in loop e sequenzialmente."},
    // The following is looping over homes and applying patches
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Posiziona nell'area intermedia/applica patch su Oracle home"},
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR", "Esegue il passo di preelaborazione, posiziona le patch nell'area "+
             "intermedia, avvia la sospensione dell'attività, arresta l'istanza del clusterware, applica le patch, arresta "+
             "la sospensione dell'attività e avvia l'istanza del clusterware sulla Oracle home nel nodo cluster."},
    {"LOOP_OVER_HOSTS", "Per tutti gli host"},
    {"LOOP_OVER_HOSTS_DESCR", "Si ripete su una lista di host."},
    {"LOOP_OVER_REMOTE_HOSTS", "Per tutti gli host remoti"},
    {"LOOP_OVER_REMOTE_HOSTS_DESCR", "Si ripete sulla lista di tutti gli host remoti. L'host locale viene saltato durante questa fase."},

    {"ON_THIS_HOST", "Per questo host"},
    {"ON_THIS_HOST_DESCR", "I passi riportati di seguito vengono eseguiti sull'host locale. Gli host remoti vengono saltati durante questa fase."},

    {"LOOP_OVER_HOMES", "Per tutte le home"},
    {"LOOP_OVER_HOMES_DESCR", "Si ripete su una lista di Oracle home in un determinato host."},

    {"ON_THIS_HOME", "Per questa home"},
    {"ON_THIS_HOME_DESCR", "I passi riportati di seguito vengono eseguiti sulla Oracle home su cui questo database è in esecuzione."},

	{"ON_THIS_SHARED_HOME", "Per questa home condivisa"},
	{"ON_THIS_SHARED_HOME_DESCR", "I passi riportati di seguito vengono eseguiti sulla Oracle home condivisa su cui questo database è in esecuzione."},

    {"OH_PRE_COMP_STEP", "OHPreProcess"},
    {"OH_PRE_COMP_STEP_DESCR", "Inizializza ogni Oracle home. Non disabilitare o eliminare questo passo."},

    {"STAGE_PATCHES_JOB", "Posiziona patch nell'area intermedia"},
    {"STAGE_PATCHES_JOB_DESCR", "Posiziona le patch selezionate nell'area intermedia delle Oracle home. "+
             "Assicurarsi che l'utente che applica la patch disponga delle "+
             "autorizzazioni di posizionamento in area intermedia/scrittura nella posizione intermedia. "+
             "Esempio di posizione intermedia: %oracle_home%/EMStagedPatches."},
    {"STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR", "Posiziona le patch selezionate nell'area intermedia nella posizione specificata. "+
             "Verificare che l'utente patch disponga delle autorizzazioni di posizionamento nell'area intermedia/scrittura nella posizione intermedia. "+
             "La posizione predefinita è: %emd_root%/EMStagedPatches."},

    {"START_BLACKOUT_DIRECTIVE", "Avvia sospensione attività"},
    {"START_BLACKOUT_DIRECTIVE_DESCR", "Avvia la sospensione dell'attività delle istanze di Oracle Database in una Oracle home."},

    {"CONFLICT_ANALYSIS", "Analisi conflitto"},
    {"CONFLICT_ANALYSIS_DESCR", "Verifica se le patch in fase di applicazione creano un conflitto con le patch già applicate."},

    {"SHUT_CRS_APPS_DIRECTIVE", "Chiudi applicazioni gestite da CRS"},
    {"SHUT_CRS_APPS_DIRECTIVE_DESCR", "Chiude le risorse o le applicazioni gestite da CRS, come RAC o ASM."},

    {"APPLY_PATCHES_JOB", "Applica patch"},
    {"APPLY_PATCHES_JOB_DESCR", "Applica le patch posizionate nell'area intermedia all'interno delle Oracle home."},
    {"APPLY_PATCHES_DIRECTIVE", "Applica patch"},
    {"APPLY_PATCHES_DIRECTIVE_DESCR", "Applica le patch posizionate nell'area intermedia all'interno delle Oracle home."},

    {"RUN_ROOTSCRIPT_FOR_PATCHSETS", "Esegui script root"},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "Esegue lo script root dopo aver applicato un set di patch."},

    {"APPLY_SQL_DIRECTIVE", "Applica script SQL"},
    {"APPLY_SQL_DIRECTIVE_DESCR", "Applica e aggiorna lo script SQL."},

    {"SHUT_DB_JOB", "Arresta database"},
    {"SHUT_DB_JOB_DESCR", "Arresta le istanze di Oracle Database in una Oracle home."},

    {"START_DB_JOB", "Avvia database"},
    {"START_DB_JOB_DESCR", "Avvia le istanze di Oracle Database in una Oracle home."},

   {"HOST_CONFIG_COLL_JOB", "Raccolta della configurazione host"},
   {"HOST_CONFIG_COLL_JOB_DESCR", "Aggiorna le informazioni di configurazione su un host."},

    {"START_DB_DIRECTIVE", "Avvia database"},
    {"START_DB_DIRECTIVE_DESCR", "Avvia le istanze di Oracle Database in una Oracle home."},

    {"STOP_BLACKOUT_DIRECTIVE", "Arresta sospensione attività"},
    {"STOP_BLACKOUT_DIRECTIVE_DESCR", "Arresta la sospensione dell'attività delle istanze di Oracle Database in una Oracle home."},

    {"SHUT_DB_DIRECTIVE", "Arresta database"},
    {"SHUT_DB_DIRECTIVE_DESCR", "Arresta le istanze di Oracle Database in una Oracle home."},

    {"START_RAC_DIRECTIVE", "Avvia database RAC"},
    {"START_RAC_DIRECTIVE_DESCR", "Avvia un database Oracle RAC."},

    {"SHUT_RAC_DIRECTIVE", "Arresta database RAC"},
    {"SHUT_RAC_DIRECTIVE_DESCR", "Arresta un database Oracle RAC."},

    {"PATCH_CRS_ROLLING", "Patch per database Oracle Clusterware - In sequenza"},
    {"CRS_ROLLING_DESCR", "Procedura per applicare la patch su Oracle Clusterware con la modalità in sequenza e gli aggiornamenti "+
      "di patch critiche e le patch provvisorie. Questa procedura non si applica per le installazioni registrate con un clusterware diverso. "+
      "Questa procedura non supporta l'applicazione di patch nelle istallazioni Oracle Clusterware con Oracle home condivisa."},

    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Cambia proprietario home in utente"},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "Cambia il proprietario della home in utente."},

    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Cambia proprietario home in root"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Cambia il proprietario della Oracle home in root."},

    {"SHUT_CRS_SERVICES_DIRECTIVE", "Chiudi servizi gestiti da CRS"},
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Chiude i servizi gestiti da CRS, come RAC, ASM e così via."},

    {"SHUT_CRS_DIRECTIVE", "Chiudi CRS"},
    {"SHUT_CRS_DIRECTIVE_DESCR", "Arresta i daemon CRS. Sono richiesti privilegi sudo come root sugli host Unix."},

    {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "Esegui script PreRootPatch CRS"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "Esegue lo script PreRootPatch CRS prima di applicare una patch singola o "+
      "temporanea per CRS. Sono richiesti privilegi sudo come root sugli host Unix."},

    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "Esegui script PostRootPatch CRS"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "Esegue lo script PostRootPatch CRS prima di applicare una patch singola o "+
      "temporanea per CRS. Sono richiesti privilegi sudo come root sugli host Unix."},

    {"START_CRS_APPS_DIRECTIVE", "Avvia applicazioni gestite da CRS"},
    {"START_CRS_APPS_DIRECTIVE_DESCR", "Avvia CRS se non è già attivo e avvia i servizi gestiti da CRS quali RAC, ASM e così via. "+
     "Sono richiesti privilegi sudo come root sugli host Unix."},

    {"START_CRS_DIRECTIVE", "Avvia CRS"},
    {"START_CRS_DIRECTIVE_DESCR", "Avvia i daemon di CRS."},

    {"STARTUP_CRS_SERVICES_DIRECTIVE", "Avvia servizi gestiti da CRS"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "Avvia i servizi gestiti da CRS, come RAC, ASM e così via."},

    {"TGT_LIST_FOR_HOSTS_CRS", "Destinazioni Clusterware alle quali applicare la patch."},

    {"RUN_CRS_POSTPATCH_DIRECTIVE", "Esegui script PostPatch CRS"},
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", "Esegue lo script PostPatch CRS dopo l'applicazione di una patch singola o temporanea per CRS."},

    {"APPLY_CRS_PATCHES_DIRECTIVE", "Applica patch CRS"},
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "Applica una patch o un set di patch CRS"},

    {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE", "Applica patch database cluster"},
    {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR", "Applica le patch ai database cluster. La patch clusterware può contenere "+
      "patch applicabili anche ai database."},

    {"RUN_CRS_PREPATCH_DIRECTIVE", "Esegui script PrePatch CRS"},
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "Esegue lo script PrePatch CRS prima di applicare una patch singola o temporanea per CRS."},

    {"APPLY_CRS_PATCHSET_ROLLING", "Applica set di patch CRS in modalità in sequenza"},
    {"APPLY_CRS_PATCHSET_ROLLING_DESCR", "Applica il set di patch CRS in modalità in sequenza."},

    {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "Esegui script root"},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "Esegue lo script root specifico per la versione solo dopo l'applicazione di "+
      "un set di patch. Sono richiesti privilegi sudo come root sugli host Unix."},

    {"SHUT_CSS_DIRECTIVE", "Arresta daemon CSS"},
    {"SHUT_CSS_DIRECTIVE_DESCR", "Arresta il daemon CSS in esecuzione sul nodo."},
    {"START_CSS_DIRECTIVE", "Avvia daemon CSS"},
    {"START_CSS_DIRECTIVE_DESCR", "Avvia il daemon CSS in esecuzione sul nodo."},

    {"PATCH_PREREQ_HDR", "Applicazione dei prerequisiti per applicazione patch"},
    {"PATCH_PREREQ_DESCR", "Verifica se è possibile applicare patch alle Oracle home."},
    {"PATCH_PREREQUISITES", "Patch dei prerequisiti"},
    {"RUN_THE_PREREQS", "Esegui i prerequisiti."},
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR", "Copia il file oui_opatch.zip sui nodi remoti ed esegue i prerequisiti."},
    {"CLEANUP_PATCHES", "Cleanup delle patch"},
    {"CLEANUP_PATCHES_DESCR", "Elimina le patch posizionate nell'area intermedia."},
    {"PASSED", "Riuscito"},
    {"FAILED", "Non riuscito"},

    {"TEST_DIRECTIVE", "Applica patch su database"},
    {"TEST_DIRECTIVE_DESCR", "Direttiva per l'applicazione di patch nel database Oracle. "+
      "Comprende le operazioni di chiusura di DBControl e dell'istanza del database, "+
      "l'applicazione della patch, l'avvio dell'istanza del database e di DBControl "+
      "nonché l'esecuzione degli script SQL."},

    {"TEST_DIRECTIVE_REMOTE_DESCR", "Direttiva per l'applicazione di patch nel database Oracle. "+
      "Comprende le operazioni di chiusura dell'istanza del database, dell'agente EM e dei daemon EM, "+
      "l'applicazione della patch e l'avvio dell'istanza del database, dell'agente EM e dei daemon EM."},

    {"SHUT_ASM_DIRECTIVE", "Arresta ASM"},
    {"SHUT_ASM_DIRECTIVE_DESCR", "Arresta l'istanza di Oracle ASM sul nodo."},

    {"SHUT_CSS_DIRECTIVE", "Arresta daemon CSS"},
    {"SHUT_CSS_DIRECTIVE_DESCR", "Arresta il daemon CSS in esecuzione sul nodo."},
    {"START_ASM_DIRECTIVE", "Avvia ASM"},
    {"START_ASM_DIRECTIVE_DESCR", "Avvia le istanze di Oracle ASM sul nodo."},
    {"START_CSS_DIRECTIVE", "Avvia daemon CSS"},
    {"START_CSS_DIRECTIVE_DESCR", "Avvia il daemon CSS in esecuzione sul nodo."},

    {"VERIFY_DIRECTIVE", "Verifica patch."},

    {"RAC_OH_PREPROCESS",  "Preelaborazione Oracle home"},
    {"RAC_OH_PREPROCESS_DESCR", "Inizializza i dati di runtime specifici della Oracle home, come la posizione "+
	   "dell'area intermedia. Non disabilitare o eliminare questo passo. "},
    {"START_BLACKOUT",  "Avvia sospensione attività"},
    {"START_BLACKOUT_DESCR",  "Avvia la sospensione dell'attività delle istanze di Oracle Database in una Oracle home."},

    {"CUSTOM_PA_SHUTDOWN_DB", "arresta servizi "},
    {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Direttiva per arrestare i servizi di database su host Windows in esecuzione nella Oracle home."},

    {"CUSTOM_PREREQ_CHECKS", "Controllo dei prerequisiti personalizzato"},
    {"CUSTOM_PREREQ_CHECKS_DESCR", " Direttiva per controllare se tutti i servizi del database negli host Windows sono "+
     "stati arrestati o no."},

    {"PA_VALIDATION_PATCH", "Convalida patch"},
    {"PA_VALIDATION_PATCH_DESCR", "Direttiva per convalidare le patch applicate."},
    {"STOP_BLACKOUT", "Arresta sospensione attività"},
    {"STOP_BLACKOUT_CRS_CRS_DESCR", "Arresta la sospensione delle attività dell'istanza CRS sull'host corrente."},
    {"START_BLACKOUT_CRS_CRS_DESCR", "Avvia la sospensione delle attività dell'istanza CRS sull'host corrente."},
    {"STOP_BLACKOUT_DESCR", "Arresta la sospensione dell'attività delle istanze di Oracle Database in una Oracle home."},
    {"DIRECTIVE_DISCOVERY_NAME", "Ricerca automatica destinazioni"},
    {"DIRECTIVE_DISCOVERY_DESC", "Questo passo raccoglie di nuovo le informazioni di configurazione."},
	{"APPLY_POST_SQL_DIRECTIVE", "Applica post-script SQL"},
    {"APPLY_POST_SQL_DIRECTIVE_DESCR", "Applica uno script SQL per ricompilare gli oggetti non validi nel database."},
    {"VERIFY_DIRECTIVE_DESCR", "Verifica i passi integrati per l'applicazione della patch."}
  };
}
