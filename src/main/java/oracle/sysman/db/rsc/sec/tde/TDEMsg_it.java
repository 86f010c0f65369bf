/*
 * Maps fixed string keys to Italian user-interface text for the transparent data encryption
 * screens: wallet and HSM status, password prompts, migration warnings, help paragraphs and link
 * labels. The class is a ListResourceBundle, so the JDK does the work: ResourceBundle.getBundle
 * picks it for an Italian locale by its _it suffix, then calls getContents to load the key/value
 * pairs into a lookup table. Callers then fetch text with getString(key). Nothing here runs on its
 * own; the one piece of state is the static contents array that getContents hands back.
 */
package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * Italian bundle for the TDE message keys; ResourceBundle.getBundle finds it by appending _it to
 * the base name, and a key it does not hold is looked up in the parent bundle of the chain, if one
 * exists. The implicit public no-argument constructor is what getBundle uses to create it by
 * reflection, so adding a constructor that takes arguments without keeping a public no-argument
 * one would stop the bundle from loading.
 */
public class TDEMsg_it extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle, not by application code, when the first lookup on a bundle
   * instance needs the table. It walks the returned rows once, casting element 0 to String as the
   * key and taking element 1 as the value. A null key or value there raises NullPointerException,
   * and a non-String key raises ClassCastException, so each row must stay a two-element pair of a
   * String key and a non-null value.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. A caller that writes into a row
    // changes the text seen by every bundle instance that loads from this array afterwards.
    return contents;
  }
  
 static final Object contents[][] =
 {
  {"OK"                              , "OK"                                        }
  ,{"CANCEL"                          , "Ritorna"                                    }
  ,{"NO"                              , "No"                                  }
  ,{"YES"                             , "S\u00ec"                                 }
  ,{"HEADER"                          , "Cifratura dei dati trasparente"                                         }
  ,{"KEY_UPDATE_MSG"                  , "La chiave di cifratura principale \u00e8 stata modificata"                }
  ,{"MIGRATE_UPDATE_MESSAGE"          , "Migrazione in HSM riuscita. Ricollegarsi per visualizzare lo stato aggiornato."   }
  ,{"RELOGIN_TOVIEW"          , " Ricollegarsi per visualizzare lo stato aggiornato."   }
  ,{"NO_NEED_MIGRATE_UPDATE_MESSAGE"  , "Migrazione gi\u00e0 eseguita. Controllare il file sqlnet.ora per i dettagli."   }
  ,{"NO_SQLNET_MESSAGE"  , "Impossibile eseguire la migrazione. Il file Sqlnet.ora non esiste."   }
  ,{"CREATESSO_SUCCESS_MESG"          , "Creazione del wallet ad apertura automatica riuscita"                  }
  ,{"CREATE_LOCAL_SSO_SUCCESS_MESG"   , "Creazione del wallet ad apertura automatica locale riuscita"                  }
  ,{"ENCRYPT_SUCCESS"                 , "Wallet di cifratura in uso."                  }
  ,{"CHANGE_PWD_SUCCESS_MESG"         , "Modifica della password del wallet riuscita"                   }
  ,{"WALLET_OPEN_MSG"                 , "Il wallet \u00e8 aperto"                                   }
  ,{"WALLET_NOT_EXIST"                , "Il wallet di cifratura non esiste. \u00c8 possibile crearlo usando la sezione Crea wallet."       }
  ,{"USER_INSUFICIENT_PRIV"           , "L'utente non dispone di privilegi sufficienti."          }
  ,{"WALLET_CREATE_FAILED"            , "Creazione di un nuovo wallet di cifratura non riuscita."              }
  ,{"WALLET_FAIL_CHK_DIRECTORY"            , "Creazione di un nuovo wallet di cifratura non riuscita. Assicurarsi che la posizione della directory del wallet esista."              }
  ,{"HSM_STATUS"                      , "Stato HSM"                                      }
  ,{"HSM_LOCATION"                    , "Posizione HSM"                                       }
  ,{"WALLET_STATUS"                   , "Stato wallet"                                  }
  ,{"WALLET_LOCATION"                 , "Posizione wallet"                                    }
  ,{"ESModule"                        , "Modulo di sicurezza cifratura"                           }
  ,{"WALLET_ESM"                      , "WALLET"                                        }
  ,{"HSM_ESM"                         , "HSM"                                        }
  ,{"CLOSE_WALLET"                    , "Chiudi wallet"                                    }
  ,{"CLOSE"                           , "Chiudi"                                           }
  ,{"CLOSE_MSG"                       , "Chiuder\u00e0 ESM"                                         }
  ,{"OEM"                       	      , "Oracle Enterprise Manager ({0}) - "                                     }
  ,{"ADV_OPTIONS"                       , "Opzioni avanzate"                                     }
  ,{"OPEN_INFO1"                      , "Encryption Wallet \u00e8 aperto. La cifratura dei dati trasparente \u00e8 abilitata."                    }
  ,{"OPEN_INFO2"                      , "Ora \u00e8 possibile proseguire con la cifratura delle colonne di tabelle o delle tablespace."                    }
  ,{"COMMON_PWD_TEXT"                 , "La password del modulo di cifratura \u00e8 obbligatoria per ognuna delle operazioni seguenti."                  }
  ,{"CLOSE_INFO"                      , "Encryption Wallet \u00e8 chiuso. La cifratura dei dati trasparente \u00e8 disabilitata."                   }
  ,{"NOT_EXIST_INFO"                  , "Encryption Wallet inesistente. La cifratura dei dati trasparente \u00e8 disabilitata."                    }
  ,{"WALLET_NOT_EXIST"                , "Il wallet di cifratura non esiste. \u00c8 possibile crearlo usando la sezione Crea wallet."       }
  ,{"ENABLE_TDE"                      , "Abilita cifratura dei dati trasparente"                             }
  ,{"DISABLE_TDE"                     , "Disabilita cifratura dei dati trasparente"                             }
  ,{"ENABLE_TDE_MSG"                  , "Fornire la password per aprire il modulo di sicurezza cifratura (wallet/HSM) e abilitare la cifratura dei dati trasparente."  }
  ,{"CREATE_WALLET_MSG"                  , "Fornire la password per creare un nuovo wallet nella posizione specificata sopra e generare una chiave principale."  }
  ,{"DISABLE_TDE_MSG"                 , "La cifratura dei dati trasparente \u00e8 disabilitata se il modulo di cifratura \u00e8 chiuso."  }
  ,{"WALLET_CLOSE_MSG"                  , "Il wallet \u00e8 chiuso"  }
  ,{"RELATED_LINK"                     , "Collegamenti correlati"  }
  ,{"UNLOCKED"                      , "Stato sbloccato"                             }
  ,{"LOCKED"                     , "Stato bloccato"                             }
  ,{"WARN"                         , "Avvertenza"                             }
  ,{"SALT_HEADER"                     , "Cifra con SALT"                             }
  ,{"CHANGE"                  , "Modifica posizione"  }
  ,{"CHANGE_LOC_TITLE"                       , "Modifica impostazioni modulo di sicurezza cifratura"  }
  ,{"CHANGE_LOC_MSG"                      , "Le modifiche apportate alla posizione di Encryption Wallet vengono scritte nel file $TNS_ADMIN/sqlnet.ora locale."  }
  ,{"MIGRATE"                         , "Esegui migrazione"                                      }
  ,{"OPEN"                         , "Apri"                                      }
  ,{"OPEN_MSG"                         , "Apre il modulo di sicurezza"                                      }
  ,{"HSM_STRING"                      , "Credenziale HSM"             }
  ,{"HSM_MSG"                     , "La stringa del modulo di sicurezza hardware"}
  ,{"MIGRATE_TITLE"                     , "Esegui migrazione a HSM"                                     }
  ,{"MIGRATE_MSG"                     , "Durante la migrazione, le chiavi tabella per la cifratura delle colonne TDE e le chiavi tablespace per la cifratura delle tablespace TDE vengono in primo luogo decifrate con la chiave di cifratura principale di Oracle Wallet e quindi cifrate di nuovo con la nuova chiave di cifratura principale basata sul modulo HSM. I dati di applicazione non vengono cifrati di nuovo. \u00C8 necessario fornire sia la password di Oracle Wallet che la stringa di autenticazione per il dispositivo HSM."  }
  ,{"WO_TITLE"                         , "Crea wallet"                                      }
  ,{"WO_MSG"                     , "La cifratura dei dati trasparente richiede un modulo di sicurezza cifratura per la memorizzazione della chiave di cifratura principale. Eseguire la selezione di seguito per creare un Encryption Wallet:"  }
  ,{"MIGRATE_HSM"                , "Il modulo HSM viene utilizzato per memorizzare la chiave di cifratura principale usata per la cifratura dei dati trasparente. La chiave \u00e8 protetta contro i tentativi di accesso non autorizzato in quanto il modulo HSM \u00e8 un dispositivo fisico e non un file del sistema operativo. L'utilizzo di un modulo HSM prevede l'impostazione iniziale del dispositivo HSM. Una volta eseguita l'impostazione iniziale, il modulo HSM pu\u00F2 essere utilizzato come un wallet software Oracle. La migrazione verso il modulo HSM \u00e8 un processo irreversibile."}
  ,{"MIGRATE_HSM1"               , "Strumenti quali Oracle Data Pump e Recovery Manager richiedono l'accesso al wallet precedente (Encryption Wallet o wallet ad apertura automatica) per eseguire le operazioni di decifrazione e cifratura sui dati esportati o di cui \u00e8 stato eseguito il backup con il wallet precedente." }
  ,{"MIGRATE_HSM_TOOL_TIP1"      , "La modifica della password di Encryption Wallet nella stringa di autenticazione HSM consente l'apertura del wallet con lo stesso comando utilizzato per aprire il dispositivo HSM. Se la modifica non viene eseguita, Encryption Wallet rimarr\u00E0 chiuso e potr\u00E0 essere aperto solo se convertito in wallet ad apertura automatica." }
  ,{"MIGRATE_HSM_TOOL_TIP2"      , "Il wallet ad apertura automatica \u00E8 identificato da un file con l'estensione .sso. Utilizzare un wallet ad apertura automatica solo se nell'ambiente in uso non \u00E8 necessaria la sicurezza supplementare fornita da un wallet che richiede di essere aperto in modo esplicito con una password creata come la stringa di autenticazione utilizzata per aprire il modulo HSM. Non eliminare Encryption Wallet." }
  ,{"MIGRATE_HSM_TOOL_TIP3"      , "Un wallet ad apertura automatica si apre soltanto sul server su cui \u00E8 stato creato." }
  ,{"MIGRATE_HSM_OVERVIEW"                     , "Per modulo di sicurezza hardware (HSM) si intende un dispositivo fisico che garantisce la memorizzazione sicura delle chiavi di cifratura e offre lo spazio di calcolo (memoria) necessario all'esecuzione delle operazioni di cifratura e decifrazione. Il modulo HSM \u00e8 un'alternativa pi\u00F9 sicura del wallet Oracle. Dopo la migrazione al modulo HSM, tutte le operazioni di cifratura e decifrazione che utilizzano la chiave di cifratura principale vengono eseguite nel modulo HSM. Ci\u00F2 significa che la chiave di cifratura principale non viene mai esposta in uno spazio di memoria non sicuro."}
  
  ,{"APPLY"                          , "Crea"                                                                 }
  ,{"WO1"                            , "Encryption Wallet"                        }
  ,{"WO1_TIP"                        , "Elimina il wallet ad apertura automatica esistente e crea un nuovo Encryption Wallet se non esiste"}
  ,{"WO2"                            , "Wallet ad apertura automatica"                                 }
  ,{"WO2_TIP"                        , "Crea un wallet ad apertura automatica da Encryption Wallet, utilizzato in genere per i riavvii automatici del database (ad esempio i database in standby remoti) oppure quando \u00E8 necessario condividere le chiavi di cifratura principali tra i database senza condividere la password di Encryption Wallet"}
  ,{"WO3"                            , "Wallet ad apertura automatica locale"                         }
  ,{"WO3_TIP"                        , "Crea un wallet ad apertura automatica locale da Encryption Wallet. Il wallet ad apertura automatica locale pu\u00F2 essere utilizzato solo da questa istanza."}
  ,{"WALLET_ALREADY_EXISTS"          , "Encryption Wallet esiste gi\u00E0."}
  ,{"WALLET_CREATE_SUCCESS"          , " Creazione di Encryption Wallet riuscita."}
  ,{"WALLET_MGMT_AFTER_MIGRATION", "Opzioni di configurazione wallet"}
  ,{"CHANGE_WALLET_PWD_TOHSM"        , "Cambia password wallet in credenziale HSM"}
  ,{"CREATE_AUTOLOGIN"	             , "Crea wallet ad apertura automatica"}
  ,{"CREATE_AUTOLOGIN_LOCAL"	     , "Crea wallet ad apertura automatica locale"},
  {"NONE"		             , "Nessuno"},
  {"SELECT_OPTION"		             , "Selezionare una delle opzioni riportate di seguito:"},
  {"MUST_SELECT"		     , "\u00C8 necessario selezionare un'opzione"}

  ,{"WALLET_PASSWD_PROMPT"       , "Password di Encryption Wallet"          }
  ,{"WALLET_PWD_PROMPT"       , "Password del wallet"          }
  ,{"WALLET_PWDS_PROMPT"       , "Password del wallet"          }
  ,{"CURR_WALLET_PASSWD_PROMPT"       , "Password corrente del wallet"          }
  ,{"MIG_CREDS_WALLET_CONFIG_HEADER" , "Configurazione delle credenziali di migrazione e del wallet"}
  ,{"TDE_CREDS_TITLE" , "Credenziale TDE"}
  ,{"WALLET_OPTION_TITLE" , "Opzione del wallet"}
  ,{"MIGRATE_PAGE_TITLE" , "Migrazione della chiave di cifratura principale da Encryption Wallet a HSM"}
  ,{"CHANGE_WALLET_PWD_TITLE" , "Modifica password di Encryption Wallet"}
  ,{"REGEN_MS_KEY_TITLE" , "Rigenera chiave cifratura principale"}
  ,{"CONTINUE_BUTTON_LABEL" , "Continua"}
  
  ,{"CHANGE_PSWD_TITLE" , "Modifica della password di Encryption Wallet"}
  ,{"CHANGE_PSWD_MSG" , "La password di Encryption Wallet pu\u00F2 essere modificata se si conosce la password corrente del wallet. La chiave di cifratura principale non viene modificata."}
  ,{"CHANGE_PSWD" , "Modifica password"}
  ,{"VALIDATE_ERROR" , "Errore di convalida"}
  
  ,{"SALT_MESSAGE" , "SALT \u00E8 una stringa casuale aggiunta ai dati prima che vengano cifrati. Serve per rafforzare la sicurezza dei dati cifrati, causando la ripetizione del testo visualizzato in modo che abbia un aspetto diverso quando \u00E8 cifrato. SALT non pu\u00F2 essere aggiunto a colonne indicizzate da cifrare."}
  ,{"SALT_CHECKBOX_MSG",  "Cifra colonna con SALT"}
  
  ,{"WALLET_PASSWD" , "Password modulo di cifratura"}
  ,{"WALLET_PASSWD_NEW" , "Nuova password"}
  ,{"WALLET_PASSWD_CONFIRM" , "Ridigitare la nuova password "}
  ,{"WALLET_PASSWD_RETYPE" , "Ridigitare la password "}
  ,{"PASSWORD_ERROR", "Errore della password"}
  ,{"WALLET_PASSWD_REQD" , "Fornire la password del wallet "}
  ,{"CONFIRM_PASSWD_REQD" , "Fornire la password di conferma "}
  ,{"PASSWD_MISMATCH" , "Password non corrispondenti "}
  ,{"NEW_PASSWD_REQD" , "Immettere la nuova password "}
  ,{"HSM_PASSWD_REQD" , "Immettere la credenziale HSM"}
  ,{"SECMOD_PASS_REQD" , "Immettere la password del modulo di sicurezza"}
  ,{"RETYPE_PASS_REQD" , "Ridigitare la password"}
  
  
  ,{"TDE_OVERVIEW" , "La cifratura dei dati trasparente (Transparent Data Encryption, TDE) consente di cifrare i dati riservati in colonne del database o in tablespace di applicazione come se fossero memorizzati nei file del sistema operativo. Per utilizzare la TDE, il modulo di sicurezza della cifratura deve esistere ed essere aperto."}
  
  ,{"tableLink" , "Tabelle"}
  ,{"tablespLink" , "Tablespace"}
  ,{"impExpLink" , "Importa ed esporta"}
  
  ,{"REGEN_MASTER_KEY_MSG" , "La password del modulo di cifratura \u00E8 necessaria per reimpostare la chiave di cifratura principale. La reimpostazione dovrebbe essere un'operazione piuttosto rara, da eseguire soltanto per la rotazione pianificata della chiave o in caso di violazione delle chiavi principali."}
  
  ,{"REGEN_MASTER_KEY" , "Reimposta chiave di cifratura principale"}
  
  ,{"OracleHome", "Oracle home"}
  
  ,{"HostName", "Nome host"}
  
  ,{"HostCredsHeader", "Credenziali host"}
  
  ,{"MAKE_LOCAL", "Rendi locale "}
  
  ,{"MAKE_LOCAL_KEY", "Rendi locale "}
  
  ,{"REGEN", "Rigenera"}
  
  ,{"SSO_WALLET", "wallet ad apertura automatica"}
  
  ,{"SSO_WALLET_DESC", "il wallet ad apertura automatica verr\u00E0 rigenerato"}
  
  
  ,{"ENCRYPT_PROCESS_OVERVIEW" , "Panoramica del processo di cifratura"}
  ,{"ENCRYPT_PROCESS_LINE1" , "La funzione di cifratura dei dati trasparente (TDE) Oracle consente di cifrare singole colonne contenenti dati di applicazione riservati oppure intere tablespace di applicazione."}
  ,{"ENCRYPT_PROCESS_LINE2" , "La funzione TDE cifra in modo trasparente i dati quando vengono scritti su disco e li decifra quando vengono letti da un utente e/o un'applicazione autorizzati. Non \u00E8 necessario modificare le applicazioni per poter utilizzare questa funzione. Grazie alla cifratura delle colonne mediante la funzione TDE, ogni tabella contenente colonne cifrate dispone di una propria chiave di cifratura (chiave della tabella) che viene utilizzata per tutte le colonne cifrate incluse in tale tabella, indipendentemente dal numero di colonne cifrate. Le chiavi della tabella vengono memorizzate nel dizionario dati e cifrate con la chiave di cifratura principale, memorizzata all'esterno del database Oracle, nel file di Oracle Wallet o in un modulo di sicurezza hardware (HSM). Nessuna chiave viene memorizzata in testo in chiaro."}
  ,{"ENCRYPT_PROCESS_LINE3" , "La cifratura delle tablespace mediante la funzione TDE consente di cifrare intere tablespace dell'applicazione. Tutti gli oggetti creati nelle tablespace cifrate vengono cifrati automaticamente. La cifratura delle tablespace \u00E8 caratterizzata dai vantaggi descritti di seguito rispetto alla cifratura delle colonne mediante la funzione TDE."}
  
  ,{"ENCRYPT_PROCESS_LINE31" , "Nessun aumento dei requisiti di memorizzazione"}
  ,{"ENCRYPT_PROCESS_LINE32" , "Trasparenza effettiva, ovvero nessuna modifica nei piani di esecuzione."}
  ,{"ENCRYPT_PROCESS_LINE33" , "Non \u00E8 necessario identificare le singole colonne per la cifratura"}
  ,{"ENCRYPT_PROCESS_LINE34" , "Supporto di tutti i tipi di dati e tipi di indice."}
  
  ,{"ENCRYPT_PROCESS_LINE4" , "Questa pagina consente di definire la posizione di Oracle Wallet, reimpostare le chiavi principali o eseguirne la migrazione verso i moduli di sicurezza hardware (HSM), modificare la password di Oracle Wallet oppure generare un wallet ad apertura automatica (locale)."}
  
  ,{"ENCRYPT_PROCESS_LINE5" , "Dopo aver creato la chiave di cifratura principale, in Oracle Wallet o nel modulo HSM, fare clic sul collegamento 'Tabelle' o 'Tablespace' nella sezione 'Collegamenti correlati' della pagina per cifrare i dati di applicazione oppure sul collegamento 'Importa ed esporta' per cifrare i file di esportazione."}
  ,{"ENCRYPT_PROCESS_LINE6" , "Per elaborare ed esportare/importare i dati cifrati di una tabella, Oracle Wallet o il modulo HSM deve essere aperto in modo da rendere disponibile al database la chiave di cifratura principale."}
};
}
