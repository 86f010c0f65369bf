/*
 * Holds the Italian text for the application-context screens as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for an Italian locale by the _it class-name suffix. On the
 * first lookup the framework calls getContents once and stores the pairs in a table, and later
 * getString calls are served from that table. It declares the same keys as the French bundle, so
 * the calling code finds every key in either language. A key missing from this class falls through
 * to any parent bundle. If no bundle in the chain holds it, the lookup throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class OIDAppCtxtMsg_it extends ListResourceBundle
{


  /**
   * This is the one hook ListResourceBundle needs. Its pairs are checked when the table is built:
   * a null key or value raises NullPointerException, a key that is not a String raises a cast
   * failure, and a repeated key keeps only its last value.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array without copying it. The bundle builds its table from this array
    // only once, so later changes to the array elements are not seen by lookups.
    return contents;
  }

  static final Object[][] contents ={ { "OID_APP_CTXT_MAIN_PAGE_TITLE", "Contesti di applicazione - Inizializzati globalmente" },
                                      { "OID_APP_CTXT_MAIN_PAGE_SEARCH", "Cerca" },
                                      { "OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT", "Immettere un nome per lo spazio di nomi di un contesto di applicazione e, facoltativamente, fornire un nome dominio per filtrare i risultati. " },
                                      { "OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT", "Inserisci contesto" },

  /*
   * Overview section.
   */
                                      { "OID_APP_CTXT_OVERVIEW_HEADER_TXT", "Panoramica" },

                                      { "OID_APP_CTXT_OVERVIEW_TXT" , " <p> Un contesto di applicazione inizializzato globalmente, detto anche \"contesto di applicazione esterno\", fornisce una posizione centralizzata per memorizzare il contesto di applicazione dell'utente, in modo che le applicazioni possano impostare i contesti dell'utente durante l'inizializzazione basandosi sull'identit\u00E0 dell'utente. </p> <p> Un contesto di applicazione inizializzato globalmente utilizza il protocollo LDAP (Lightweight Directory Access Protocol), che memorizza una lista di utenti a cui \u00E8 assegnata un'applicazione. </p> <p> Enterprise Database Security consente di memorizzare gli attributi di contesto di applicazione in Oracle Internet Directory per assegnarli a uno o pi\u00F9 utenti enterprise. Potranno cos\u00EC essere recuperati automaticamente quando un utente enterprise esegue il login, per poi essere utilizzati per inizializzare un contesto di applicazione. </p>" },


                                      { "OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE", "Seleziona dominio " },
                                      { "OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT", "Lista di contesti di applicazione" },

  /*
   *
   * Insert context page.
   */
                                      { "OID_APP_CTXT_INSERT_PAGE_TITLE", "Inserisci contesto: " },

  /*
   *
   * Edit context page.
   */
                                      { "OID_APP_CTXT_EDIT_PAGE_TITLE", "Modifica contesto: " },

  /*
   * Select Method page.
   */
                                      { "OID_APP_CTXT_CHOOSE_METHOD_HEADER", "Scegli intestazione " },
                                      { "OID_APP_CTXT_CHOOSE_METHOD_INS_TXT", "Scegliere un file LDIF per aggiungere attributi, valori e utenti enterprise a un contesto." },
                                      { "OID_APP_CTXT_LDIF_METHOD_TXT", "File LDIF" },
                                      { "OID_APP_CTXT_UI_METHOD_TXT", "Passo per passo utilizzando questo strumento" },

  /**
   * Choose Application Domain page.
   */
                                      { "OID_APP_CTXT_INSERT_INS_TXT", "Specificare un nome di contesto di applicazione e il dominio in cui verranno inseriti i valori di contesto" },

  /**
   * List Attribute Value Assignments
   */
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_TITLE", "Assegnazione valori di attributo" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT", "Aggiungere attributi, valori e utenti enterprise per il contesto di applicazione in basso" },

                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_TXT", "Aggiungi attributo" },

  /*
   * table column names
   * 
   */
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_COL1", "Attributo" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_COL2", "Valori" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_COL3", "Utenti" },
                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT", "Lista di attributi e valori di attributi associati al contesto di applicazione" },

  /*
   * Add attribute.
   */
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_TITLE", "Aggiungi attributo: " },

  /*
   * Edit attribute.
   */
                                      { "OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE", "Modifica attributo: " },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT", "Immettere il nome dell'attributo riportato di seguito. Fare clic sul pulsante Aggiungi valore per aggiungere i possibili valori dell'attributo. Fare clic sul pulsante Aggiungi utenti per assegnare gli utenti a un determinato valore dell'attributo." },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_NAME", "Nome attributo" },

  /*
   * Attributes pairs table headings.
   */
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_COL1", "Valore attributo" },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_COL2", "Utenti" },
                                      { "OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE", "Aggiungi valore" },

                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT", "Lista di valori dell'attributo." },

  /*
   * Add Users page.
   */
                                      { "OID_APP_CTXT_ADD_USERS_TITLE", "Utenti" },

  /*
   * Enterprise Users page.
   */
                                      { "OID_APP_CTXT_ADD_USERS_INS_TXT", "Di seguito \u00E8 possibile modificare la lista di utenti enterprise per la coppia di valori di attributo e contesto di applicazione selezionati." },
                                      { "OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE", "Valore attributo" },

                                      { "OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT", "Lista di utenti enterprise per il valore di attributo specificato." },

                                      { "OID_APP_CTXT_ALL_USERS_TITLE", "Aggiungi utenti" },

  /*
   * View context page.
   */

                                      { "OID_APP_CTXT_VIEW_PAGE_TITLE", "Visualizza contesto di applicazione: " },

  /**
   * Delete confirmation.
   */

                                      { "OID_APP_CTXT_CONFIRM_DELETE_TITLE", "Conferma" },
                                      { "OID_APP_CTXT_CONFIRM_DELETE_INS_TXT", "Si \u00E8 certi di voler eliminare il contesto di applicazione?" },

                                      { "OID_APP_CTXT_NO_TXT", "No" },
                                      { "OID_APP_CTXT_YES_TXT", "S\u00EC" },
                                      { "OID_APP_CTXT_OK_TXT", "OK" },
                                      { "OID_APP_CTXT_GO_TXT", "Vai" },

                                      { "OID_APP_CTXT_VIEW_TXT", "Visualizza" },
                                      { "OID_APP_CTXT_EDIT_TXT", "Modifica" },
                                      { "OID_APP_CTXT_DELETE_TXT", "Elimina" },
                                      { "OID_APP_CTXT_DOMAIN_TXT", "Dominio" },
                                      { "OID_APP_CTXT_NAME_TXT", "Nome" },
                                      { "OID_APP_CTXT_CONTINUE_TXT", "Continua" },
                                      { "OID_APP_CTXT_CANCEL_TXT", "Annulla" },
                                      { "OID_APP_CTXT_SELECT_TXT", "Seleziona" },
                                      { "OID_APP_CTXT_REMOVE_TXT", "Rimuovi" },
                                      { "OID_APP_CTXT_ADD_TXT", "Aggiungi" },

                                      { "OID_APP_CTXT_TXT", "Contesti di applicazione" },

  /*
   * Errors.
   */
                                      { "OID_APP_CTXT_VALUE_REQD_TXT", "Valore obbligatorio" },
                                      { "OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD", "Un attributo con lo stesso nome esiste gi\u00E0." },
                                      { "OID_APP_CTXT_DN_TXT", "DN" },
                                      { "OID_APP_CTXT_ENT_USERS_SEARCHBASE", "Base di ricerca" },
                                      { "OID_APP_CTXT_ENT_USERS_NAME", "Nome" },
                                      { "OID_APP_CTXT_MODIFY_USING_LDIF_TXT", "Modifica mediante LDIF" },


                                      { "OID_APP_CTXT_DELETE_OF_TXT", "Eliminazione del contesto di applicazione" },
                                      { "OID_APP_CTXT_LDIF_UPDATE_TXT", "Aggiornamento LDIF" },
                                      /*
                                       * Error messages.
                                       */
                                      { "APPLICATION_CONTEXT_ERROR_MESSAGE_TXT", "Messaggio di errore del contesto di applicazione" },
                                      { "EXAMINE_AND_CORRECT_TXT", "Esamina e correggi" },
                                      { "VALUE_WITH_SAME_NAME_EXISTS_TXT", "Esiste un valore con lo stesso nome" },
                                      { "VALUE_REQUIRED_TXT", "\u00C8 necessario un valore di attributo" } };

};
