/*
 * Supplies the Italian texts for the Label Security policy pages, each stored under a fixed String
 * key: field labels, table summaries, help paragraphs, validation messages and confirmation
 * prompts. ResourceBundle.getBundle picks this class when the Italian locale is requested and
 * creates it through its public no-argument constructor. On the first lookup, ListResourceBundle
 * calls getContents and turns the returned key/value table into its own lookup map. Callers then
 * fetch a text with getString(key). A key not listed here is searched for in the bundle's parent
 * chain, and if no bundle has it a MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, because
 * ResourceBundle.getBundle builds locale bundles reflectively. The _it ending of the class name is
 * what ties it to the Italian locale under its base name. Lookups use the exact, case-sensitive
 * key, so every key here must match the spelling that callers pass to getString.
 */
public class PolicyMsg_it extends ListResourceBundle
{
  /**   
  * Constructs an instance of <code>PolicyMsg_it</code>
  */
    public PolicyMsg_it()
    {
    }
    /**   
  * @return contents
  */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy, so anything that wrote into
        // the returned rows would change the texts for every later caller of this class.
        // ListResourceBundle only reads the table, once per bundle instance, to fill its map. Each
        // row must hold a String key at index 0 and a non-null value at index 1, or building the
        // map fails with an exception.
        return contents;
    }
    static final Object[][] contents =
        {
        { "NAME", "Nome" },
        { "POLICY_NAME", "Nome criterio" },
        { "ENABLED", "Abilitato" },
        { "LABEL_COL", "Colonna etichetta" },
        { "POLICY_SEARCH_TIP", "Specificare un criterio per filtrare i dati visualizzati nel set di risultati." },
        {
          "POLICY_DELETE_WARN",
          "Fare attenzione quando si disabilita un criterio, poich\u00e9 chiunque si connetta al database potr\u00e0 accedere a tutti i dati protetti normalmente dal criterio." },
        {
          "POLICY_OVERVIEW",
          " <p>Oracle Label Security fornisce controlli di accesso alla sicurezza a livello di riga. Questi controlli si aggiungono a quelli di base del database Oracle. Fornisce criteri e infrastruttura di sicurezza incorporati per applicare in maniera semplice la sicurezza a livello di riga. </p> <p> Gli amministratori di Oracle Label Security possono creare criteri per la sicurezza a livello di riga fornendo un nome descrittivo, senza dover scrivere istruzioni PL/SQL n\u00e9 altro codice. \u00c8 possibile applicare un criterio di sicurezza a una determinata tabella in un'unica soluzione. </p> <p>  \u00c8 un metodo diretto ed efficace per implementare criteri dalla sicurezza con filtro che consente di ottenere una granularit\u00e0 e una flessibilit\u00e0 difficilmente raggiungibili solo con Virtual Private Database. Oracle Label Security \u00e8 una soluzione di ampio respiro che pu\u00f2 essere utilizzata in varie situazioni.  </p> <p> Un amministratore di Label Security pu\u00f2 definire un set di etichette per dati e utenti, oltre alle autorizzazioni per utenti e program unit, in modo da regolare l'accesso a oggetti protetti specifici. Un criterio \u00e8 semplicemente un nome associato a tali etichette, regole e autorizzazioni.</p>" },
        { "OLS", "Oracle Label Security" },
        { "CREATE_LIKE", "Crea con copia" },
        { "AUTHORIZATION", "Autorizzazione" },
        { "APPLY", "Applica" },
        { "ENABLE_DISABLE", "Abilita/disabilita" },
        { "DATA_LABELS", "Etichette dati" },
        {
          "POLICY_LIST_SUMMARY",
          "Questa tabella mostra una lista dei criteri di sicurezza delle etichette nel database" },
        { "LEVELS_LIST_SUMMARY", "Questa tabella mostra una lista di livelli" },
        { "COMPARTMENTS_LIST_SUMMARY", "Questa tabella mostra una lista di compartimenti" },
        { "GROUPS_LIST_SUMMARY", "Questa tabella mostra una lista di gruppi" },
        {
          "AUDIT_USERS_SUMMARY",
          "Questa tabella mostra una lista di utenti sottoposti a audit per questo criterio" },
        {
          "POLICY_ADMINS_SUMMARY",
          "Questa tabella mostra una lista di amministratori per questo criterio" },
        {
          "POLICY_TABLES_SUMMARY",
          "Questa tabella mostra una lista di tabelle a cui \u00e8 applicato questo criterio" },
        {
          "POLICY_SCHEMAS_SUMMARY",
          "Questa tabella mostra una lista di schemi a cui \u00e8 applicato questo criterio" },
        {
          "POLICY_PROG_UNITS_SUMMARY",
          "Questa tabella mostra una lista di program unit autorizzate per questo criterio" },
        {
          "POLICY_AUTH_USERS_SUMMARY",
          "Questa tabella mostra una lista di utenti autorizzati per questo criterio" },
        { "DB_USERS_SUMMARY", "Questa tabella mostra una lista di utenti di database" },
        { "POLICY_SELECT", "Seleziona" },
        { "NO_SEARCH_DONE", "Nessuna ricerca eseguita" },
        { "NO_POLICIES_FOUND", "Nessun criterio trovato" },
        { "GENERAL", "Generale" },
        { "LABEL_COMPS", "Componenti etichetta" },
        { "ADVANCED", "Avanzate" },
        {
          "LABEL_COL_TIP",
          "Nella tabella a cui viene applicato il criterio verr\u00e0 creata una colonna con il nome specificato." },
        { "HIDE_POLICY_COL_TIP", "selezionare per nascondere la colonna dei criteri nella tabella" },
        { "HIDE_POLICY_COL", "Nascondi colonna delle etichette" },
        { "DEF_POL_ENFORC_OPTIONS", "Opzioni predefinite di applicazione criterio" },
        { "NO_ENFORC", "Non eseguire applicazioni dei criteri (NO_CONTROL)" },
        { "APPLY_ENFORC_OPTIONS", "Applica applicazioni dei criteri" },
        { "READ_CONTROL", "Per tutte le query (READ_CONTROL)" },
        { "INSERT_CONTROL", "Per operazioni INSERT (INSERT_CONTROL)" },
        { "UPDATE_CONTROL", "Per operazioni UPDATE (UPDATE_CONTROL)" },
        { "DELETE_CONTROL", "Per operazioni DELETE (DELETE_CONTROL)" },
        {
          "LABEL_DEFAULT",
          "Utilizzare l'etichetta predefinita della sessione per l'aggiornamento della colonna delle etichette (LABEL_DEFAULT)" },
        { "LABEL_UPDATE", "Per operazioni che aggiornano la colonna delle etichette (LABEL_UPDATE)" },
        {
          "CHECK_CONTROL",
          "Per operazioni UPDATE e INSERT in modo che le righe modificate o nuove siano accessibili in lettura (CHECK_CONTROL)" },
        { "INVERSE_GROUP", "Gruppi inversi di lettura e scrittura dell'utente (INVERSE_GROUP)" },
        { "LEVELS", "Livelli" },
        {
          "LEVEL_INSTR",
          "Un livello \u00e8 una classificazione che indica la riservatezza delle informazioni nell'etichetta. Pi\u00f9 riservate sono le informazioni, pi\u00f9 alto \u00e8 il livello. Ogni etichetta deve comprendere un livello. Sebbene si possa definire sia un nome breve che un nome lungo per il livello e per ogni altro componente di etichetta, in fase di recupero verr\u00e0 visualizzato solo il nome breve. Durante la modifica delle etichette vengono utilizzati solo i nomi brevi." },
        { "ADD_5_ROWS", "Aggiungi 5 righe" },
        { "COMPARTMENTS", "Compartimenti" },
        {
          "COMPARTMENT_INSTR",
          "I compartimenti identificano le aree che descrivono la riservatezza dei dati etichettati, assegnando un livello pi\u00f9 fine di granularit\u00e0 all'interno di un livello." },
        { "GROUPS", "Gruppi" },
        {
          "GROUP_INSTR",
          "I gruppi identificano le organizzazioni proprietarie dei dati o che vi accedono. I gruppi sono utili per la distribuzione controllata dei dati e per assicurare una reazione tempestiva alle modifiche dell'organizzazione." },
        { "AUDITING", "Audit" },
        {
          "AUDIT_INSTR",
          "Se si abilita l'audit per un task amministrativo di un criterio, ogni volta che si esegue questa operazione sul criterio le informazioni corrispondenti vengono registrate nell'audit trail di sicurezza dell'etichetta. Oracle Label Security non fornisce etichette per i dati di audit scritti sull'audit trial del sistema operativo. Tutti i record di audit di Oracle Label Security vengono scritti direttamente nell'audit trail del database, anche se \u00e8 abilitato l'audit del sistema operativo. Se l'audit del database \u00e8 disabilitato, non verr\u00e0 generato alcun record di audit di Oracle Label Security." },
        { "POLICY_ADMINS", "Amministratori dei criteri" },
        {
          "POLICY_ADMIN_INSTR",
          "Quando si crea un criterio, viene creato automaticamente un ruolo denominato policy_DBA, da utilizzare per controllare gli utenti autorizzati a eseguire le procedure amministrative del criterio. All'utente che crea il criterio viene concesso automaticamente il ruolo policy_DBA con l'opzione ADMIN, in modo che possa concedere il ruolo ad altri utenti. Specificare gli utenti a cui deve essere concesso questo ruolo." },
        { "OEM", "Oracle Enterprise Manager ({0}) - " },
        { "OLS_POLICIES", "Criteri Label Security" },
        { "OLS_POLICY", "Criterio di Label Security" },
        { "LONG_NAME", "Nome lungo" },
        { "SHORT_NAME", "Nome breve" },
        { "NUM_TAG", "Tag numerica" },
        { "PARENT_GROUP", "Gruppo padre" },
        { "NO_LEVELS_FOUND", "Nessun livello trovato" },
        { "NO_COMPARTMENTS_FOUND", "Nessun compartimento trovato" },
        { "NO_GROUPS_FOUND", "Nessun gruppo trovato" },
        { "AUDIT_LABEL", "Audit etichetta" },
        {
          "AUDIT_LABEL_INSTR",
          "Se si include l'etichetta nell'audit trail, le etichette di sessione per questo criterio vengono registrate nell'audit trail generico del database." },
        { "AUDIT_LABEL_IN_TRAIL", "Includi l'etichetta nell'audit trail" },
        { "OPTIONS", "Impostazioni di audit" },
        { "SPECIFY_OPTIONS", "Specificare le impostazioni da sottoporre a audit." },
        {
          "AUDIT_USR_INSTR",
          "Specificare gli utenti da sottoporre a audit per l'operazione selezionata. Se si seleziona \"Tutti gli utenti\", le opzioni di audit saranno valide per tutti gli utenti nel database. \u00c8 possibile anche specificare esplicitamente le opzioni di audit per singoli utenti." },
        { "OPERATION", "Operazione" },
        { "POLICY_APPLIED", "Criterio applicato" },
        { "POLICY_REMOVED", "Criterio rimosso" },
        { "LABEL_PRIVS_SET", "Etichette e privilegi impostati" },
        { "ALL_PRIVS", "Tutti i privilegi specifici dei criteri" },
        { "AUDIT_ON_SUC_BY", "Audit in caso di successo da parte di" },
        { "AUDIT_ON_FAIL_BY", "Audit in caso di errore da parte di" },
        { "SESSION", "Sessione" },
        { "ALL_USERS", "Tutti gli utenti" },
        { "ACCESS", "Accesso" },
        { "NO_POLICY_ADMINS_FOUND", "Nessun amministratore dei criteri trovato" },
        { "NO_USERS_FOUND", "Nessun utente trovato" },
        { "SHOW_USERS", "Mostra utenti sottoposti a audit" },
        { "SCHEMA", "Schema" },
        { "ENFORCEMENT_OPTIONS", "Opzioni di applicazione" },
        { "TYPE", "Tipo" },
        { "PRIVILEGES", "Privilegi" },
        { "MAX_READ_LABEL", "Etichetta di lettura massima" },
        { "MAX_WRITE_LABEL", "Etichetta di scrittura massima" },
        { "FUNCTION", "Funzione" },
        { "PROCEDURE", "Procedura" },
        { "PACKAGE", "Package" },
        { "TRUSTED_PROG_UNITS", "Program unit sicure" },
        { "SCHEMAS", "Schemi" },
        { "NONE", "Nessuno" },
        { "FINISH", "Fine" },
        { "POLICY_ENABLE_CONF", "Il criterio \u00e8 attualmente disabilitato. Abilitarlo?" },
        { "POLICY_DISABLE_CONF", "Il criterio \u00e8 attualmente abilitato. Disabilitarlo?" },
        { "POLICY_DISABLE_SUC", "Disabilitazione di {0} riuscita" },
        { "POLICY_ENABLE_SUC", "Abilitazione di {0} riuscita" },
        { "SUBSCRIBE_UNSUBSCRIBE", "Sottoscrivi/Annulla sottoscrizione" },
        { "SUBSCRIBE_SUC", "Sottoscrizione di {0} riuscita" },
        { "UNSUBSCRIBE_SUC", "Annullamento della sottoscrizione di {0} riuscito" },
        { "POLICY_SUBS_CONF", "Database non sottoscritto per il criterio {0}. Sottoscriverlo?" },
        {
          "POLICY_UNSUBS_CONF",
          "Database sottoscritto per il criterio {0}. Annullarne la sottoscrizione?" },
        {
          "TABLE_APPLY_INSTR",
          "In questa tabella sono elencate le tabelle di database a cui \u00e8 stato applicato questo criterio. \u00c8 possibile proteggere singole tabelle applicando loro determinati criteri. Il livello di applicazione del criterio per ogni tabella pu\u00f2 essere personalizzato." },
        {
          "SCHEMA_APPLY_INSTR",
          "In questa tabella sono elencati gli schemi di database a cui \u00e8 stato applicato questo criterio. Oltre ad applicare i criteri a singole tabelle, \u00e8 possibile applicarli anche a livello di schema. Il livello di applicazione del criterio per ogni schema pu\u00f2 essere personalizzato." },
        {
          "USER_AUTH_INSTR",
          "In questa tabella sono elencati gli utenti autorizzati per questo criterio. Un utente pu\u00f2 essere autorizzato in pi\u00f9 criteri." },
        {
          "PROG_UNIT_AUTH_INSTR",
          "Una program unit sicura \u00e8 una stored procedure, funzione o package a cui sono stati concessi uno o pi\u00f9 privilegi Oracle Label Security. La tabella riportata di seguito elenca le program unit sicure alle quali sono stati concessi privilegi specifici per questo criterio." },
        {
          "DATA_LABELS_INSTR",
          "Le etichette dati specificano la riservatezza delle righe di dati in una tabella di database. La tabella riportata di seguito elenca le etichette dati per questo criterio." },
        { "SEARCH_AND_SELECT_USER", "Cerca e seleziona: utente" },
        { "APPLIED_TABLE_LIST_WARN", " Le tabelle riportate di seguito non verranno pi\u00f9 protette da questo criterio." },
        {
          "APPLIED_SCHEMA_LIST_WARN",
          " Le tabelle degli schemi riportati di seguito non verranno pi\u00f9 protette da questo criterio." },
        { "POL_NAME_NOTNULL", "Il nome del criterio non pu\u00f2 essere vuoto" },
        { "LABEL_COL_NOTNULL", "Il nome della colonna delle etichette non pu\u00f2 essere vuoto" },
        { "ENFORC_OPTIONS_NOTNULL", "Specificare le opzioni di applicazione" },
        { "LONG_NAME_NOTNULL", "Specificare il nome lungo" },
        { "SHORT_NAME_NOTNULL", "Specificare il nome breve" },
        { "COMP_NUM_FORMAT", "La tag numerica deve essere in formato numerico" } };
}
