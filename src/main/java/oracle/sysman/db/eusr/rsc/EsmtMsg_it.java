/*
 * Supplies Italian text for a message catalog whose keys are numeric strings, for lookup through
 * the standard java.util.ResourceBundle machinery. The class holds one static table of key/value
 * pairs and passes it to ListResourceBundle through getContents, which builds its own key lookup
 * from that table. Callers get text by key: for example, getString("2536") returns "Login". The
 * _it suffix lets ResourceBundle.getBundle choose this class for an Italian locale. For any key
 * not listed here, getBundle falls back to the parent bundles in its chain. Nothing is changed
 * after class loading, and the only order needed is to obtain the bundle before asking it for
 * keys.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle is abstract and getContents is its only abstract method, so overriding that
 * method is all this class needs to act as a working bundle. ResourceBundle.getBundle creates the
 * bundle through a public no-argument constructor, which here is the implicit default one.
 */
public class EsmtMsg_it extends ListResourceBundle implements EsmtMsgID
{
	/**
	 * Each inner array is one pair: element 0 is the key and element 1 is the text. Both are
	 * Strings, so getString, which casts the stored object to String, can return them without a
	 * ClassCastException. Lookup matches the exact key string and ignores the pair's position in
	 * the table, so "2008" returns "Directory" wherever that pair sits. Leading and trailing
	 * spaces, as in " Concedi " and " Revoca ", belong to the value and come back unchanged.
	 * Embedded \n escapes also come back unchanged: the 1022 value splits into five lines, the
	 * third of them blank.
	 */
	static final Object[][] contents =
		{
			{"1000", "9.0"},
			{"1002", "Enterprise Security Manager"},
			{"1003", "Il processo server è avviato e pronto. CTRL-C per uscire"},
			{"1001", "Utente"},
			// Domini enterprise
			{"2009", "Domini enterprise"},
			// Profilo sicuro
			{"2010", "Profilo sicuro"},
			// Certificati protetti
			{"2011", "Certificati protetti"},
			// Certificati protetti enterprise
			{"2534", "Set di certificati protetti enterprise"},
			// Oracle Enterprise Security Manager v. 9.0.1.0.0 ...
			{
				"1022",
				"Oracle Enterprise Security Manager(TM)\nVersione 9.0.1.0.0\n\nCopyright © 2002, Oracle Corporation\nTutti i diritti riservati"
			},
			{"1023", "OK"},
			{"2008", "Directory"},
			{"2100", " Concedi "},
			{"2101", " Revoca "},
			{"2102", "Concessi:"},
			{"2103", " Disponibili"},
			{"2104", " Duplicati"},
			{"2105", " Generale"},
			{"2431", " Dettagli"},
			{"2203", " Rimuovi"},
			{"2208", " Origine utente: "},
			{"2200", " Crea utente "},
			{"2150", " Modifica utente "},
			{"2119", " Cerca nella directory "},
			{"3014", " Selezione"},
			{"2300", " Database disponibili "},
			{"2301", " Database selezionati "},
			{"2400", " Ruoli globali disponibili "},
			{"2401", " Ruoli globali selezionati "},
			{"2433", " Ruolo/i enterprise disponibile/i "},
			{"2434", " Ruolo/i enterprise selezionato/i "},
			{"2106", "Non assegnato"},
			{"2130", "Impostazioni dell'attributo del contesto"},
			{"2127", "ID utente"},
			{"2129", "Criteri password"},
			{"2131", "GUID dell'applicazione"},
			{"2126", "Versione"},
			{"2128", "Basi di ricerca utenti comuni"},
			{"2132", "Posizione directory"},
			{"2133", "Tipo"},
			{"2135", "Compatibilità delle versioni"},
			// Ruoli enterprise
			{"2201", " Ruolo enterprise"},
			{"2107", "Ruoli enterprise"},
			// Utenti enterprise
			{"2202", "Utenti enterprise"},
			{"2299", "Utenti, per base di ricerca"},
			{"2118", "Mapping di schemi di database"},
			{"2302", "Nome utente: "},
			{"2303", "Nome distinto: "},
			{"2111", "Domini enterprise"},
			{"2112", "Database"},
			{"2206", "Database"},
			{"2125", "Contesti Oracle"},
			{"2134", "Contesto Oracle predefinito"},
			{"2121", "Denominazione dei servizi di Oracle Net"},
			{"2122", "Profili di Oracle Net"},
			{"2113", "Dominio enterprise"},
			{"2207", "Ruoli globali del database"},
			{"2405", "Nome distinto: "},
			{"2402", "Nome dominio:"},
			{"2403", "Nome distinto: "},
			{"2108", "Origine..."},
			{"2109", "Posizione relativa nella struttura:"},
			{"2432", "Nome:"},
			{"2114", "Nome distinto"},
			{"2120", "Nome"},
			{"2115", "Server delle directory"},
			{"2117", "Utente enterprise"},
			{"2116", "Ruolo enterprise"},
			{"2305", "Base di iscrizione"},
			{"2290", "Sfoglia directory..."},
			{"2291", "Contesto di denominazione: "},
			{"2298", "Voce: "},
			{"2294", "Nome dell'attributo che è possibile ricercare"},
			{"2295", "Valore dell'attributo che è possibile ricercare"},
			{"2123", "Nome attributo"},
			{"2124", "Valore attributo"},
			{"2292", "Attributi di ricerca nelle directory"},
			{"2293", "Risultati della ricerca nelle directory"},
			{"2296", "Voce di directory"},
			{"2297", "Ricerca avanzata"},
			// LOGIN directory
			{"2536", "Login"},
			{"2537", "Login al server delle directory"},
			{"2542", "Oggetto directory"},
			{"2565", "Crea oggetto directory"},
			{"2538", "Contesto amministrativo"},
			{"2543", "Tipo"},
			{"2544", "Nome"},
			{"2546", "Voce oggetto directory"},
			{"2545", "Base"},
			{"2547", "Crea"},
			{"2548", "Nome utente"},
			{"2549", "Password"},
			{"2550", "Servizio"},
			{"2551", "Login al database"},
			{"2012", "Amministratori"},
			{"2013", "Amministratori del dominio enterprise"},
			{"2014", "Amministratori del database"},
			{"2015", "Amministratori dell'installazione del database"},
			{"2569", "Ricerca LDAP"},
			{"2570", "Opzioni di ricerca nelle directory"},
			{"2571", "Numero massimo di risultati:"},
			{"2572", "Tempo massimo per la ricerca (secondi):"},
			{"2573", "Filtro di ricerca LDAP per voci utente:"},
			{"2574", "Base utente enterprise"},
			{"2575", "Imposta valori predefiniti"},
			{"2576", "Accetta"},
			{"2579", "Mostra nomi che contengono:"},
			{"2580", "Cerca ora"},
			{"2581", "Sfoglia..."},
			{"2582", "Cancella"},
			{"2561", "Login alla directory riuscito"},
			{"2562", "Logout dalla directory riuscito"},
			{"2563", "Creazione dell'oggetto riuscita"},
			{"2564", "Rimozione dell'oggetto riuscita"},
			// Certificato
			{"2520", "Oggetto"},
			{"2521", "Emittente"},
			{"2527", "Numero di serie"},
			{"2523", "Data di scadenza"},
			{"2524", "Copia (MD5)"},
			{"2525", "Copia (SHA1)"},
			{"2526", "Non disponibile"},
			{"2528", ""},
			{"2530", ""},
			{"2529", ""},
			{"2531", ""},
			{"2532", ""},
			{"2533", ""},
			// Elementi menu Directory
			{"2435", "Directory "},
			{"2436", " Login... "},
			{"2437", " Logout "},
			{"2439", "Oggetto"},
			// Elementi menu Modifica
			{"2577", "Comando"},
			{"2440", " Crea... "},
			{"2441", " Elimina "},
			{"2566", "Modifica "},
			// Elementi menu Visualizza
			{"2578", "Utente "},
			{"2567", "Opzioni di ricerca nelle directory..."},
			// Elementi popup directory
			{"2406", "Nuovo login al server delle directory..."},
			{"2407", "Crea..."},
			{"2408", "Crea con copia..."},
			{"2409", "Modifica..."},
			{"2410", "Rimuovi"},
			{"2444", "Aggiungi..."},
			{"2450", "Report..."},
			{"2411", "Mostra utenti..."},
			{"2412", "Mostra ruoli..."},
			{"2413", "Mostra database..."},
			{"2414", "Filtro..."},
			{"2438", "Login alla directory"},
			{"2558", "Logout dalla directory"},
			{"2442", "Crea oggetto"},
			{"2443", "Elimina oggetto"},
			{"2304", "Nuovo utente della directory"},
			{"2415", "Immettere la stringa del filtro"},
			{"2416", "Immettere l'URL LDAP"},
			{"2417", "ldap://localhost:389"},
			// Conferma rimozione...
			{"2552", "Si è certi di voler eliminare questo oggetto dalla directory?"},
			{
				"2507",
				"Si è certi di voler eliminare questo dominio enterprise dalla directory?"
			},
			{
				"2539",
				"Si è certi di voler eliminare questo database dalla directory?"
			},
			{
				"2504",
				"Si è certi di voler eliminare questo ruolo enterprise dalla directory?"
			},
			{"2500", "Si è verificato un errore sconosciuto dell'applicazione:"},
			{
				"2513",
				"Si è verificato un errore irreversibile durante l'accesso al server delle directory:"
			},
			{
				"2514",
				"È stato rilevato un errore di configurazione durante l'accesso al server delle directory:"
			},
			{
				"2515",
				"Impossibile trovare il file LDAP.ORA nel sito di OMS o la voce NETWORKOBJ_CONTEXT non è stata definita in modo corretto."
			},
			{
				"2516",
				"È stato rilevato un errore durante l'accesso al server di amministrazione:"
			},
			{
				"2517",
				"Il server di amministrazione non è stato avviato nel sito di Oracle Management Server in uso"
			},
			{
				"2518",
				"È stato rilevato un errore nel tentativo di utilizzare CORBA Object Request Broker:"
			},
			{
				"2519",
				"Il servizio di denominazione CORBA non è disponibile. Assicurarsi che l'istanza di OMS utilizzata dall'applicazione sia stata avviata correttamente."
			},
			{"2501", " Informazioni aggiuntive: "},
			// Gest. richieste dominio
			{
				"2502",
				"Uno o più database selezionati sono membri di un altro dominio enterprise."
			},
			{
				"2512",
				"Impossibile rimuovere uno o più database dal dominio enterprise. Sono presenti ruoli enterprise che fanno riferimento al database o ai database selezionati."
			},
			{
				"2503",
				"Avvio dell'applicazione non riuscito. Controllare che il processo server sia in esecuzione."
			},
			{"2505", "Non è stato definito alcun ruolo globale su questo database"},
			{
				"2506",
				"Impossibile rimuovere il dominio enterprise poiché per esso sono presenti uno o più ruoli enterprise nel server delle directory."
			},
			{
				"2505",
				"Non è stato definito alcun ruolo globale su questo database."
			},
			{
				"2508",
				"Impossibile completare l'operazione Crea. Manca un input in uno o più campi obbligatori."
			},
			{
				"3000",
				"Non esistono database pubblicati nella directory da assegnare a questo dominio enterprise."
			},
			{"3001", "Non esistono ruoli enterprise definiti in questo dominio enterprise."},
			{
				"3002",
				"Non esistono database definiti in questo dominio enterprise da utilizzare per il ruolo enterprise."
			},
			{
				"3003",
				"Non esistono database definiti per questo dominio enterprise dai quali assegnare ruoli globali."
			},
			{
				"3004",
				"Non esistono ruoli enterprise nel contesto di amministrazione selezionato da concedere all'utente enterprise."
			},
			{"3006", "Non esistono mapping di schemi utente in questo database."},
			{
				"3005",
				"Uno o più ruoli globali da revocare non appartengono al database selezionato."
			},
			{
				"3007",
				"Non esistono utenti disponibili nella base di ricerca specificata da assegnare a questo ruolo enterprise."
			},
			{
				"3008",
				"Non esistono utenti disponibili nella base di ricerca specificata da assegnare come amministratori del database"
			},
			{
				"3009",
				"Non esistono utenti disponibili nella base di ricerca specificata da assegnare come amministratori del dominio enterprise"
			},
			{
				"3010",
				"Non esistono utenti disponibili nella base di ricerca specificata da assegnare come amministratori della sicurezza del database"
			},
			{
				"3011",
				"Impossibile eliminare l'utente enterprise. Assicurarsi che non disponga ancora di ruoli enterprise."
			},
			// Gestione errori
			{
				"2418",
				"Non è stato trovato alcun dominio enterprise nel server delle directory"
			},
			{"2419", "Non connessa"},
			{"2420", "Avviare il servizio di denominazione e il server ESM"},
			{"2421", "È possibile che il server delle directory non sia in esecuzione"},
			// Categorie di ruoli ESM
			{"2451", "Categoria:"},
			{"2452", "Gestione contesto intero"},
			{"2453", "Gestione utente della directory"},
			{"2454", "Gestione sicurezza del database"},
			{"2455", "Registrazione database"},
			{"2456", "Gestione Oracle Net "},
			{"2422", "È stato rilevato un proxy non valido"},
			{"2423", "È stato rilevato un oggetto client non valido"},
			{"2424", "È stato rilevato un errore sconosciuto"},
			{"2425", " Disponibile "},
			{"2426", " Selezionato "},
			{"2429", "Abilita database link per l'utente corrente"},
			{"2446", "Autenticazione utente"},
			{"2447", "Solo Oracle Wallet (SSL)"},
			{"2448", "Solo password"},
			{"2449", "Oracle Wallet (SSL) e password"},
			{"2445", "Opzioni di sicurezza del database"},
			// Database link del database
			{"2430", "Database link per l'utente corrente"},
			{"2431", ""},
			{"2509", "Nome utente"},
			{"2554", "Schema"},
			{"2553", "Voce di directory"},
			{"2510", "Nome distinto"},
			{"2555", "Voce"},
			{"2556", "Struttura secondaria"},
			{"5602", "Livello voce"},
			{"5603", "Livello struttura secondaria"},
			{"5604", "Livello mapping"},
			{"2557", "Assegnazioni dello schema"},
			{
				"2511",
				"Scegliere la voce di directory nella quale memorizzare questo dominio enterprise."
			},
			{"2541", "Nome schema del database"},
			{"1004", "Avvio dell'applicazione in corso..."},
			{
				"1020",
				"Connessione alla directory non riuscita. Assicurarsi di aver specificato valori corretti per host e porta."
			},
			{"1021", "Informazioni aggiuntive:"},
			{"1005", "Copyright © Oracle Corporation 1997, 2001"},
			{"3015", "Utenti"},
			{"3016", "Un livello"},
			{"3017", "Livello secondario"},
			{"3018", "Cerca ora"},
			{"3019", "Criteri di ricerca"},
			{"3020", "Mostra nomi che contengono:"},
			{"3021", "Includi strutture secondarie"},
			{"2559", "Riconnetti"},
			{"2560", "Disconnetti"},
			{"3100", "Utente:"},
			{"3101", "Password:"},
			{"3102", "Nome host:"},
			{"3103", "Numero porta:"},
			{"3104", "Posizione del wallet:"},
			{"3105", "Password del wallet:"},
			{"3106", "Immettere un nome host del server delle directory valido."},
			{"3107", "Autenticazione password"},
			{"3108", "Autenticazione client SSL"},
			{"3109", "Autenticazione nativa"},
			{"3110", "Sfoglia..."},
			{"3111", "Contesto amministrativo"},
			{"3013", "Ricerca incompleta"},
			{
				"3012",
				"I risultati della ricerca sono incompleti. Ci sono troppi risultati da visualizzare. Ridefinire i criteri di ricerca."
			},
			{"3022", "Aggiungi database"},
			{"3023", "Aggiungi domini enterprise accessibili"},
			{"3024", "Domini accessibili"},
			{"2583", "Nome ruolo:"},
			{"2589", "Crea ruolo enterprise..."},
			{"2588", "Crea dominio enterprise..."},
			{"2587", "Crea utente enterprise..."},
			{"2586", "Rimuovi utente enterprise"},
			{"2585", "Rimuovi ruolo enterprise"},
			{"2584", "Rimuovi dominio enterprise"},
			{"2590", "Cambia connessione alla directory..."},
			{"2591", "Operazioni"},
			{"2593", "Contesto Oracle:"},
			{"2592", "Dominio enterprise:"},
			{"3112", "Ruolo"},
			{"2016", "Crea ruolo enterprise"},
			{"2017", "Crea dominio enterprise"},
			{"3200", "Aggiungi ruoli enterprise"},
			{"3201", "Aggiungi ruoli globali del database"},
			{"3202", "Aggiungi utenti enterprise"},
			{"3203", "Aggiungi mapping di schemi di database"},
			{"5000", "Emesso per"},
			{"5001", "Emesso da"},
			{"5002", "Genera wallet..."},
			{"5003", "Rigenera wallet"},
			{"5004", "Password amministratore del wallet"},
			{"5005", "Creazione del wallet non riuscita"},
			{"5006", "Creazione del wallet riuscita"},
			{"5007", "CA autenticata"},
			{"5008", "Dettagli del certificato"},
			{"5009", "DN utente con formato non valido"},
			{"5010", "Password CA non corretta"},
			{"5011", "Impossibile creare il wallet"},
			{"5012", "Stato"},
			{"5013", "Creato"},
			{"5014", "Non creato"},
			{"5015", "Contenuto binario"},
			{
				"4000",
				"Connessione alla directory non riuscita. Assicurarsi di aver specificato valori corretti per host e porta."
			},
			{"4001", "Errore di inizializzazione LDAP Net8."},
			{"4002", "Errore di inizializzazione LDAP Net8."},
			{"4003", "Autenticazione della directory non riuscita."},
			{"4004", "Timeout dell'operazione sulla directory."},
			{
				"4005",
				"Non è stata trovata alcuna voce nel server delle directory nella posizione scelta."
			},
			{"4006", "La dimensione del buffer LDAP Net8 è troppo piccola."},
			{
				"4007",
				"Autorizzazione negata. Il collegamento non dispone dei privilegi corretti per questa operazione."
			},
			{
				"4008",
				"L'attributo non esiste."
			},
			{
				"4009",
				"Non è stato trovato alcun valore per l'attributo richiesto."
			},
			{
				"4010",
				"Esiste già una voce nella directory con questo nome distinto"
			},
			{
				"4011",
				"È stata tentata un'operazione non valida su questa voce di directory che ha provocato un errore generale LDAP."
			},
			{
				"4012",
				"La ricerca ha superato il limite consentito di voci recuperate tramite fetch o il tempo consentito per il suo completamento. Non tutte le voci sono state restituite."
			},
			{
			"5500",
				"Il campo del nome contiene uno o più caratteri non validi."
			},			
			{"5016", "Opzioni utente..."},
			{"5017", "Estensione posta elettronica:"},
			{"5018", "Suffisso ID utente:"},
			{"5019", "Password predefinita:"},
			{"5020", "Opzioni nuovo utente"},
			{"5600", "Limita collegamento ai domini enterprise autorizzati"},
			{"5601", "Errore di limitazione di accesso: "},
			{"5021", "Personalizza"},
			{"5022", "Tutti i tipi"},
			{"5023", "Tipi selezionati"},
			{"5024", "Voce specificata (tipo=*)"},
			{"5025", "Formato: tipo=qualcosa"},
			{"5026", "Personalizza struttura..."}			
		};

	/** (non Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, the same object on every call, rather than a
		// copy. ListResourceBundle reads the key/value pairs from this array to build the lookup
		// that serves getString, getObject and the key enumeration.
		return contents;
	}

}
