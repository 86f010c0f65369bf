/*
 * Provides the Italian text for the HASMsgID message keys, returned by ResourceBundle.getBundle
 * for an Italian locale such as it or it_IT. For example, getString(HASMsgID.GO) returns "Vai"
 * here, where the base HASMsg bundle has "Go". HASMsg is this bundle's parent and answers any key
 * not listed below.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle caches the loaded instance for each base name and locale. Changes to this table
 * therefore show only after the class is reloaded or the cache is cleared.
 */
public class HASMsg_it extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its key map from this array the first time a key is requested.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Accented text such as "Sì" is stored in Java string literals, so the source must be compiled
     * with the encoding it was saved in.
     */
    static final Object[][] contents = {
    {HASMsgID.CLUSTER_TYPE, "Cluster"},
    {HASMsgID.CANCEL_BUTTON, "Annulla"},
    {HASMsgID.CONTINUE_BUTTON, "Continua"},
    {HASMsgID.LOGIN_BUTTON, "Login"},
    {HASMsgID.SPECIFY_CLUSTER_CREDENTIALS, "Specifica credenziali cluster"},
    {HASMsgID.PAGE_REFRESHED, "Pagina aggiornata"},
    {HASMsgID.REFRESH_BUTTON, "Aggiorna"},
    {HASMsgID.YES, "Sì"},
    {HASMsgID.NO, "No"},
    {HASMsgID.RETURN, "Ritorna"},
    {HASMsgID.ERROR, "Errore"},
    {HASMsgID.VALIDATION_ERROR, "Errore di convalida"},
    {HASMsgID.WARNING, "Avvertenza"},
    {HASMsgID.INFORMATION, "Informazioni"},
    {HASMsgID.LOGIN_FAILURE, "Errore di login"},
    {HASMsgID.REMOTE_OPERATION_EXCEPTION, "Eccezione nell'operazione remota"},
    {HASMsgID.COMMUNICATION_EXCEPTION, "Eccezione di comunicazione"},
    {HASMsgID.IO_EXCEPTION, "Eccezione I/O"},
    {HASMsgID.XML_PARSING_ERROR, "Errore di analisi XML"},
    {HASMsgID.REMOTE_OPERATION_RESULTS, "Risultati dell'operazione remota"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_HEADER, "Versione XML non supportata"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_MSG, "L'agente sta tentando di comunicare con Enterprise Manager utilizzando una versione XML non supportata. Ciò può verificarsi se l'agente ha una versione superiore a quella di Enterprise Manager. L'operazione corrente verrà annullata."},
    {HASMsgID.REMOTE_CLIENT_NULL_HDR, "Errore client remoto"},
    {HASMsgID.REMOTE_CLIENT_NULL_MSG, "Client remoto non disponibile."},
    {HASMsgID.SUBMIT_BUTTON, "Sottometti"},
    {HASMsgID.SPECIFY_HOST_CREDENTIALS, "Specifica credenziali host"},
    {HASMsgID.BACKEND_COMMAND, "Enterprise Manager eseguirà il seguente comando"},
    {HASMsgID.VIEW, "Visualizza"},
    {HASMsgID.ADD, "Aggiungi"},
    {HASMsgID.EDIT, "Modifica"},
    {HASMsgID.REMOVE, "Rimuovi"},
    {HASMsgID.OK, "OK"},
    {HASMsgID.NOT_APPLICABLE, "n/a"},
    {HASMsgID.NONE, "Nessuno"},
    {HASMsgID.SELECT_HOST, "Seleziona host"},
    {HASMsgID.SAVE, "Salva"},
    {HASMsgID.SEARCH, "Cerca"},
    {HASMsgID.ADVANCED_SEARCH, "Ricerca avanzata"},
    {HASMsgID.SIMPLE_SEARCH, "Ricerca semplice"},
    {HASMsgID.GO, "Vai"},
    {HASMsgID.SELECT, "Seleziona riga"}
};

 }
