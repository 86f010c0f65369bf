/*
 * Supplies Italian text for a wizard that creates a standby copy of a primary database, as a
 * ListResourceBundle whose keys are constant names and whose values are user-facing strings, some
 * with {0}-style placeholders that the bundle returns unformatted. The static contents table is
 * the default, and each instance starts with rcontents pointing at that same array, which it hands
 * to the bundle machinery through getContents. Callers can add rows in front of the table with
 * setContents until setInitialized(true) freezes it. Any change should come before the first key
 * lookup, because ListResourceBundle reads getContents once to build its lookup map and then keeps
 * that map.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * The _it suffix is the form ResourceBundle.getBundle looks for when it resolves a base name for
 * an Italian locale. Unlike a plain ListResourceBundle, this class keeps its table per instance so
 * the table can grow before use.
 */
public class DGCloneMsg_it extends ListResourceBundle
{

  /**
   * This starts as a reference to the shared static table, not a copy, so every instance returns
   * the same array until setContents runs. setContents then swaps in a new outer array rather than
   * writing into the shared one.
   */
  private Object[][] rcontents = contents;

  /**
   * ListResourceBundle calls this to build its key map. Every row must be a {String key, value}
   * pair with neither part null, or building the map throws NullPointerException. When two rows
   * share a key, the later row in the array wins, so a row added by setContents loses to a default
   * row with the same key. The default table lists DESTINATION_HOSTNAME_PROMPT twice with
   * identical text, so that repeat does not change any lookup.
   */
  public Object[][] getContents()
  {
    return rcontents;
  }

  /**
   * Each call prepends its rows, so repeated calls stack, with the newest batch ahead of
   * everything added before. A null pcontents throws NullPointerException at the length read,
   * before anything changes.
   */
  public void setContents(Object[][] pcontents)
  {
    // Once the flag is set, later calls return quietly without throwing, and the table stays as it
    // was.
    if (m_initialized)
    {
      return ;
    }

    // Worked example: with 5 existing rows and 2 passed in, the new array has length 7. The first
    // loop fills indexes 0–1 and the second fills 2–6. Only the outer array is new; the row arrays
    // themselves are shared with the caller and with the previous table.
    Object[][] _rcontents = new Object[rcontents.length + pcontents.length][];

    // i is declared outside the first loop so the second loop can carry on from where the first
    // stopped. After the first loop, i equals pcontents.length, or 0 when an empty array is
    // passed.
    int i;
    for (i = 0; i < pcontents.length; i++)
    {
      _rcontents[i] = pcontents[i];
    }

    // This copies the previous rows after the new ones: j walks the old table while i keeps
    // advancing through the target, finishing at pcontents.length + rcontents.length. With an
    // empty pcontents, the result is just a same-order copy of the old outer array.
    for (int j = 0; j < rcontents.length; j++)
    {
      _rcontents[i] = rcontents[j];
      i++;
    }

    // The field is reassigned only after both loops finish, so rcontents always points at a fully
    // filled array and never at a half-built one.
    rcontents = _rcontents;
  }

  /**
   * The Boolean is unboxed into the primitive field, so passing null throws NullPointerException.
   * Passing false clears the flag again, which lets setContents prepend rows once more.
   */
  public void setInitialized(Boolean val)
  {
    m_initialized = val;
  }

  /**
   * This defaults to false, so setContents works on a fresh instance until setInitialized(true) is
   * called. Nothing in this class sets the flag on its own.
   */
  private boolean m_initialized;

  //STRINGS
  static final Object contents[][] =
  {
    
    {"DELETE_BS_MSG_PROMPT",               "Eliminare la directory {0} dopo la creazione del database in standby. Lo spazio minimo richiesto su disco \u00E8 {1} {2}."},
    {"RETAIN_BS_MSG_PROMPT",               "Conservare la directory {0} per una futura creazione del database in standby. Lo spazio minimo richiesto su disco \u00E8 {1} {2}."},
    {"SELECT_DESTINATION_INSTRUCTION",      "Specificare l'host e la Oracle home in cui verr\u00E0 creato il database in standby copiato. L'host deve essere rilevato come destinazione di Enterprise Manager e avere una corrispondenza con il sistema operativo dell'host del database primario. La Oracle home deve trovarsi sull'host specificato e avere una corrispondenza con la versione del database primario." },
    {"LOCATION_INSTRUCTION",                "Scegliere le posizioni dei file del database in standby. I nomi e le posizioni dei file possono essere gli stessi del database primario. In alternativa, i file possono essere posizionati in una struttura di directory Oracle OFA (Optimal Flexible Architecture).",  },
    {"BACKUP_SET_LOCATION_INTRO",   "Scegliere il metodo da utilizzare per rendere accessibili i file di backup del database primario all'host in standby." },
    {"OPTIONS_DIFF_HOST_INSTRUCTION",       "Richiede una directory temporanea sull'host in standby per memorizzare i file di backup del database primario. La directory verr\u00E0 eliminata al termine della creazione del database in standby." },
    {"OPTIONS_DIFF_HOST_INSTRUCTION2",       "Non richiede una directory temporanea sull'host in standby. Il backup del database primario sar\u00E0 accessibile direttamente dall'host in standby." },
    {"NFS_MOUNT_OPTION",                     "Accedi direttamente all'area intermedia dell'host primario dall'host in standby utilizzando un percorso di rete" },
    {"NFS_MOUNT_TIP",                       "Questo \u00E8 il nome del percorso di rete (ad esempio, NFS) dal quale l'host in standby \u00E8 in grado di accedere all'area intermedia dell'host primario." },
    {"SELECT_ORACLE_HOME_HEADER",           "Posizione del database in standby" },
    {"SOURCE_DBNAME_PROMPT",                "Database primario" },
    {"SOURCE_HOSTNAME_PROMPT",               "Host primario" },
    {"DESTINATION_HOSTNAME_PROMPT",         "Host in standby" },
    {"KEEP_SOURCE_DIR_PROMPT",              "Mantenere gli stessi nomi e le stesse posizioni dei file del database primario" },
    {"KEEP_SOURCE_DIR_HINT",                "I file del database verranno creati utilizzando gli stessi nomi e gli stessi percorsi del database primario. Per personalizzare la posizione di ciascun file del database, fare clic su 'Personalizza'." },
    {"DESTINATION_SID_PROMPT",              "Attributi del database in standby" },
    {"DEST_DB_NAME_HEADER",                 "Database in standby" },
    {"DESTINATION_GLOBAL_NAME_PROMPT",      "Nome del database in standby" },
    {"NEW_BACKUP_SET_PROMPT",               "Eseguire un backup in linea del database primario" }, 
    {"EXISTING_BACKUP_SET_PROMPT",          "Backup da una creazione di database in standby precedente" }, 
    {"COPY_DB_IIN_TIP",            "Richiede la connessione tra gli host primario e in standby. L'area intermedia non \u00E8 necessaria." },
    {"COPY_DB_SA_TIP",                       "Richiede la presenza di aree intermedie sia sull'host primario che sull'host in standby." },
    {"EXISTING_DB_PROMPT",                  "Utilizza un backup di database primario esistente" },
    {"RMAN_BACKUP_SET_INSTRUCTION",         "Per creare un database in standby \u00E8 possibile utilizzare un backup RMAN di livello 0 (completo) o di livello 1 (incrementale). I file di backup contenuti nella posizione specificata verranno trasferiti e ripristinati in una Oracle home sull'host in standby."},
    {"OVERVIEW_TITLE",                  "Panoramica della creazione del database in standby" },
    {"OPTIONS_SAME_HOST_INSTRUCTION",       "Poich\u00E9 il database primario e il database in standby si trovano sullo stesso host, i file del database in standby saranno posizionati in una struttura di directory Oracle OFA (Optimal Flexible Architecture). Per modificare i nomi dei singoli file, fare clic sul pulsante 'Personalizza'." },
    {"OPTIONS_SAME_HOST_INSTRUCTION_9i",       "Poich\u00E9 il database primario e il database in standby si trovano sullo stesso host, i file del database in standby saranno posizionati in una struttura di directory Oracle OFA (Optimal Flexible Architecture). Per modificare i nomi dei singoli file, fare clic sul pulsante 'Personalizza'." },
    {"OPTIONS_OMF_SAME_HOST_INSTRUCTION",       "Poich\u00E9 il database primario utilizza Oracle Managed Files (OMF), il database in standby verr\u00E0 configurato per l'uso di OMF, al fine di garantire una configurazione simmetrica. Sono stati selezionati i valori predefiniti per le posizioni OMF sull'host in standby." },
    {"SOURCE_HOST_CREDENTIAL_HEADER",       "Credenziali host primario"},
    {"DEST_HOST_CREDENTIAL_HEADER",         "Credenziali host in standby" },
    {"SOURCE_HOST_CREDENTIAL_INSTRUCTION",  "Immettere le credenziali dell'utente proprietario dell'installazione del server Oracle del database primario." },
    {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION",    "Immettere le credenziali di un utente che pu\u00f2 accedere al backup esistente." }, 

    {"NEW_BACKUP_SET_INSTRUCTION",              "Specificare una posizione sull'host primario in cui \u00E8 possibile creare una directory per memorizzare i file di backup del database primario." },
                   
    {"NEW_BACKUP_SET_INSTRUCTION_TIP",                    "Se si desidera, la directory pu\u00F2 essere conservata per le future creazioni di database in standby." },
    {"EXISTING_BACKUP_SET_INSTRUCTION",         "Specificare una directory sull'host primario o in standby contenente i file di backup conservati da una precedente creazione del database in standby." },
    {"DATABASE_FILE_LOCATIONS_HEADER",      "Posizioni dei file del database in standby" }, 
    {"WARNING_TITLE_TEXT",                  "Aggiungi database in standby: avvertenza" },
    {"DEST_FILE_OVER_WRITE_SOURCE",         "I seguenti file andranno a sovrascrivere i file del database primario: "},
    {"OVERVIEW_NEW_BS",                     "Il processo di creazione del database in standby viene eseguito come job di Enterprise Manager. Il database in standby {0} verr\u00E0 creato dal job {1} e aggiunto alla configurazione Data Guard." },
    {"GLOBAL_DB_NAME_PROMPT",               "Nome database" },
    {"REVIEW_SOURCE_HEADER",                "Database primario" },
    {"REVIEW_DESTINATION_HEADER",           "Database in standby" }, 
    {"DATABASE_FILES_HEADER",               "Posizioni dei file del database in standby"},
    {"DATABASE_FILES_HEADER_1",               "Memorizzazione database in standby"},
    {"SHARE_SOURCE_WORKING_DIR",             "Condividi directory di lavoro primaria"},
    {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Le informazioni di configurazione per il database in standby verranno aggiunte ai file di configurazione di rete nella directory specificata sull'host in standby." },
    {"DESTINATION_HOSTNAME_PROMPT",         "Host in standby" },
    {"RMAN_BACKUP_SET_LOCATION_HINT",       "Contiene un backup RMAN del database primario." }, 
    {"DUPLICATE_INSTRUCTION",       "I file del database primario verranno copiati direttamente nella Oracle home del database in standby mediante una connessione Oracle Net. Non \u00E8 necessaria alcuna area intermedia." },
    {"EXISTING_BACKUP_SET_LOCATION_HINT",         "Questa directory contiene file di backup salvati da una creazione del database in standby precedente." }, 
    {"BACKUP_SET_LOCATION_HEADER",                 "Accesso ai file di backup sull'host in standby" },
    {"TRANSFER_FILE_OPTION",                    "Trasferisci i file dall'area intermedia sull'host primario a un'area intermedia sull'host in standby" }, 
    {"SOURCE_BS_LOCATION_LABEL",                  "Area intermedia dell'host primario" },
    {"DEST_BS_LOCATION_LABEL",                    "Percorso di rete dell'host in standby" },
    {"COMPRESS_BACKUP_FILES_HINT",              "La compressione riduce la dimensione e il tempo di trasferimento dei file di backup, ma potrebbe anche rallentare il backup e il ripristino dei file di dati." },
    {"ASM_TARGET_NOT_EXIST_ERR",              "Nessuna istanza ASM viene gestita come destinazione EM sull'host in standby selezionato. Per creare un database in standby sull'host selezionato, \u00E8 necessario aggiungere un'istanza ASM come destinazione EM." },
    {"SCHEDULE_INSTRUCTION",                    "Specificare il nome, la descrizione e l'ora di inizio del job di backup." }, 

    {"SOURCE_NAME",                          "Nome database primario" },
    {"NEW_NAME",                             "Nome del database in standby" },
    {"SOURCE_MEMBER",                        "Membro database primario" },
    {"DEST_MEMBER",                          "Membro database in standby" },
    {"SOURCE_DIR_OBJ_PATH",                 "Percorso directory primaria" },
    {"DIR_OBJ_PATH",                        "Percorso directory in standby" },
    {"SOURCE_DIR_OBJ_NAME",                 "Nome directory primaria" },
    {"DEST_DIR_OBJ_NAME",                   "Nome directory in standby" },
    {"DATABASE_NOT_OPEN",                   "Il database di destinazione non \u00E8 aperto. Per aggiungere un database in standby, \u00E8 necessario che il database sia aperto." },
    {"COL_TO_LOCATION",                     "Posizione in standby"  },
    {"COL_NAME",                            "Nome" },
    {"COL_MEMBER",                          "Membro" },
    {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "Il database primario contiene i redo log file e i control file indicati di seguito." },
    {"SAME_DIR_PROMPT",                       "Inserisci tutti i file nella stessa directory" },
    {"CUSTOM_PROMPT",                         "Inserisci i file in directory diverse" },
    {"DESTINATION_DBNAME_INSTRUCTION_PHYS",         "Fornire un nome istanza per il nuovo database in standby."},
    {"DG_COMPRESS_FILES",                         "Comprimi file di backup" },
    {"ASM_STANDBY",                         "\u00c8 necessario che venga trovata un'istanza ASM sull'host in standby scelto di seguito. Verr\u00E0 richiesto di eseguire il login all'istanza ASM, se necessario."},
    {"ASM_STANDBY_TIP",        "Se nessuna istanza ASM \u00E8 in esecuzione sull'host in standby specificato, \u00E8 necessario crearla e trovarla prima di procedere con la creazione del database in standby."},
    {"STORAGE_TIP",                         "Scegliere se i file del database verranno posizionati in un file system convenzionale oppure in unit\u00E0 raw."},
    {"EXISTING_BACKUP_SET_HINT",    "Backup eseguito dalla procedura guidata Aggiungi database in standby."}
  };
}
