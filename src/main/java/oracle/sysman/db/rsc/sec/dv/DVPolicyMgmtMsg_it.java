/*
 * Holds the Italian wording for the same policy-management screens, under the same keys as the
 * French table, so a caller asks for one key and the locale decides the language.
 * ResourceBundle.getBundle picks this class for an Italian locale because of the _it suffix.
 * ListResourceBundle turns the static table into a lookup map the first time it is queried. Keys
 * absent here are resolved through the parent chain, which ends in MissingResourceException if no
 * bundle defines them.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * Loaded by reflection through ResourceBundle.getBundle, so it has to remain public and
 * non-abstract and be constructible without arguments; the implicit default constructor satisfies
 * this. The loader caches the resulting bundle, so one instance normally serves every Italian
 * lookup.
 */
public class DVPolicyMgmtMsg_it extends ListResourceBundle
{
  /**
   * Returns the static array that ListResourceBundle reads when it builds its internal map. During
   * that build a null key or value causes a NullPointerException, and a non-String key causes a
   * ClassCastException, so a malformed row fails at the first lookup, not at compile time.
   */
  public Object[][] getContents()
  {
    // The array is not copied, so changing a row through this reference alters the shared table.
    // Once the bundle's map has been built, it does not pick up such changes.
    return contents;
  }
  /**
   * Each row pairs a key with its Italian text. A key missing here is answered by the parent
   * bundle instead, so keeping the same key set as the French table keeps both languages complete.
   * Keys are compared exactly, including case. Accented letters appear as Unicode escape
   * sequences, and escaped apostrophes are ordinary apostrophes at run time. Spaces at the start
   * or end of some values are kept as written. Of the last eight rows, seven share one identical
   * text, and the first of them holds that text without its final full stop.
   */
  static final Object[][] contents = {
    { "DV_POLICY_MGMT_HEADER",
      "Gestione criteri di Database Vault"
    },
    { "DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG",
      "Sottomissione del job di propagazione dei criteri di Database Vault riuscita. I dettagli del job possono essere verificati dal collegamento riportato di seguito."
    },
    { "DV_POLICY_MGMT_CONFIRMATION_TXT",
      "Conferma"
    },
    { "DV_POLICY_MGMT_INS_TXT",
      "La funzione Gestione criteri di Database Vault consente la generazione di DDL per i criteri di Database Vault quali realm, regole comando, ruoli di applicazione sicura, fattori e set di regole da questo database di origine. La DDL generata pu\u00F2 essere applicata nei database di destinazione per propagare i criteri di sicurezza nell\'intero ambiente enterprise."
    },
    { "DV_POLICY_MGMT_AVAIL_POLICIES_HEADER",
      "Criteri disponibili"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT",
      "Di seguito viene riportata la lista dei criteri di Database Vault disponibili."
    },
    { "DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT",
      "Selezionare Nessuno per propagare tutti i criteri da questo database di origine. "
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_NAME",
      "Nome"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_DESC",
      "Descrizione"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_STATUS",
      "Stato"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_AUDIT",
      "Opzioni di audit"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_POLICIES",
      "Criteri"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_REALMS",
      "Realm"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS",
      "Regole comando"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_ROLES",
      "Ruoli applicazione sicura"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_RULESETS",
      "Set di regole"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_FACTORS",
      "Fattori"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_HEADER",
      "Database di destinazione"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_INS_TXT",
      "Selezionare i database a cui devono essere applicati questi criteri. Per la corretta propagazione dei criteri, sono necessarie le credenziali di Database Vault Administrator per ognuno dei database di destinazione."
    },
    { "DV_POLICY_MGMT_TARGET_DBS_ALT_TXT",
      "Aggiungere i database di destinazione."
    },
    { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT",
      "Applicare le credenziali nel o nei database di destinazione"
    },
    { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER",
      "Nome utente Database Vault Administrator"
    },
    { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD",
      "Password Database Vault Administrator"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_NAME",
      "Nome database"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_TYPE",
      "Tipo di database"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_HOST_NAME",
      "Nome host"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME",
      "Nome utente Database Vault Administrator"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD",
      "Password Database Vault Administrator"
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT",
      "I seguenti criteri di Database Vault sono stati selezionati per la propagazione. "
    },
    { "DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT",
      "La propagazione verr\u00E0 eseguita con le opzioni riportate di seguito. "
    },
    { "DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT",
      "Si conferma?"
    },
    { "DV_POLICY_MGMT_SHOW_SQL_TXT",
      "Mostra SQL"
    },
    { "DV_POLICY_MGMT_SHOW_SQL_INS_TXT",
      "Per propagare i criteri di Database Vault selezionati \u00E8 possibile utilizzare il codice SQL riportato di seguito."
    },
    { "DV_POLICY_MGMT_ADD_TXT",
      "Aggiungi"
    },
    { "DV_POLICY_MGMT_REMOVE_TXT",
      "Rimuovi"
    },
    { "DV_POLICY_MGMT_OK_TXT",
      "OK"
    },
    { "DV_POLICY_MGMT_BACK_TXT",
      "Torna"
    },
    { "DV_POLICY_MGMT_ERRORS_TXT",
      "Errori"
    },
    { "DV_POLICY_MGMT_VALID_ERRORS_TXT",
      "Errori di convalida"
    },
    { "DV_POLICY_MGMT_CONFIRM_TXT",
      "Conferma"
    },
    { "DV_POLICY_MGMT_CANCEL_TXT",
      "Annulla"
    },
    { "DV_POLICY_MGMT_APPLY_TXT",
      "Applica"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT",
      "Cerca e seleziona: database di destinazione abilitati per Database Vault"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_INS_TXT",
      "Cerca e seleziona i database di destinazione a cui devono essere propagati i criteri."
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT",
      "Tipo di database di destinazione"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT",
      "Nome database di destinazione"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT",
      "Database di destinazione abilitati per Database Vault"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT",
      "Nessun database di destinazione abilitato per Database Vault"
    },
    { "DV_POLICY_MGMT_SELECT_TXT",
      "Seleziona"
    },
    { "DV_POLICY_MGMT_GO_TXT",
      "Vai"
    },
    { "DV_VALIDATION_COMMON_CREDS_MISSING",
      "Immettere le credenziali comuni di Database Vault Administrator."
    },
    { "DV_VALIDATION_TARGETS_MISSING",
      "Selezionare i database di destinazione per propagare i criteri."
    },
    { "DV_VALIDATION_INVALID_SRC_TGT",
      "Destinazione di origine non valida"
    },
    { "DV_VALIDATION_TGT_CREDS_MISSING",
      "Immettere le credenziali di Database Vault Administrator di destinazione selezionato."
    },
    { "DV_VALIDATION_DB_CONN_MISSING",
      "Connessione a repository e a destinazione di origine mancante"
    },
    { "DV_POLICY_MGMT_PROP_OPTIONS_TXT",
      "Opzioni di propagazione"
    },
    { "DV_POLICY_MGMT_REPLACE_METRICS_TXT",
      " Propaga le soglie delle metriche di Enterprise Manager per le metriche di Database Vault."
    },
    { "DV_POLICY_MGMT_REPLACE_METRICS_TXT_1",
      " Propaga le soglie per le metriche di Database Vault."
    },
    { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT",
      " Salta la propagazione se esistono criteri definiti dall\'utente."
    },
    { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT",
      " Ripristina in caso di errore."
    },
    { "DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT",
      " Le soglie delle metriche relative a Database Vault configurate su questo database verranno propagate ai database di destinazione."
    },
    { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT",
      " In presenza di criteri definiti dall\'utente gi\u00E0 esistenti, la propagazione dei criteri non verr\u00E0 tentata."
    },
    { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT",
      " Se la propagazione dei criteri rileva errori, vengono ripristinati i criteri del Database Vault originale sulla destinazione."
    },
    { "DV_AUDIT_DISABLED_TXT",
      "Audit disabilitato"
    },
    { "DV_AUDIT_FAIL_TXT",
      "Audit in caso di errore"
    },
    { "DV_AUDIT_ON_SUC_FAIL_TXT",
      "Audit in caso di operazione riuscita o di errore"
    },
    { "DV_STATUS_DISABLED_TXT",
      "Disabilitato"
    },
    { "DV_STATUS_ENABLED_TXT",
      "Abilitato"
    },
    { "DV_SAVE_TO_FILE_TXT",
      "Salva SQL"
    },
    { "DV_OWNER_TXT",
      "Proprietario"
    },
    { "DV_PARTICIPANT_TXT",
      "Partecipante"
    },
    { "DV_SELECTED_TARGETS_INS_TXT",
      "La tabella riportata di seguito mostra la lista delle destinazioni di database alle quali verranno applicati questi criteri di database."
    },
    { "TARGET_TYPE_oracle_database",
      "Istanza di database"
    },
    { "TARGET_TYPE_rac_database",
      "Database cluster"
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT",
      "ID risorsa inutilizzato"
    },
    { "DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION",
      "ID risorsa inutilizzato."
    },
    { "DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION",
      "ID risorsa inutilizzato."
    },
    { "DV_POLICY_MGMT_FIREWALL_INS_TXT",
      "ID risorsa inutilizzato."
    },
    { "DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT",
      "ID risorsa inutilizzato."
    },
    { "DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT",
      "ID risorsa inutilizzato."
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT",
      "ID risorsa inutilizzato."
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT",
      "ID risorsa inutilizzato."
    },
  };
}
