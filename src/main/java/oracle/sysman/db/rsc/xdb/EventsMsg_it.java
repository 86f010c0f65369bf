/*
 * Supplies Italian display texts for the repository event and event-listener views as key/value
 * pairs. ResourceBundle.getBundle picks this class for an Italian locale through its _it suffix.
 * Unlisted keys are looked up in the parent bundle chain, if one exists.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_it extends ListResourceBundle implements EventsMsgID {

    /**
     * ListResourceBundle reads this array when the first key is requested.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * Every value is a String, so getString succeeds for each key listed here.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "Eventi del repository"},
            {"EVENT_LISTENERS", "Listener eventi"},
            {"RESOURCE_CONFIG", "Posizione configurazioni risorse"},
            {"NO_RESOURCE_CONFIG", "Configurazioni delle risorse non trovate."},
            {"HANDLER", "Handler"},
            {"DESCRIPTION", "Descrizione"},
            {"LANGUAGE", "Lingua"},
            {"EVENTS", "Eventi"},
            {"RESOURCE_EVENT_LISTENERS", "Di seguito è riportata la lista dei listener eventi associati alla risorsa selezionata."},
            {"RESPOSITORY_EVENT_LISTENERS", "Di seguito è riportata la lista degli eventi e dei listener eventi definiti a livello di XML DB."}
    };

}
