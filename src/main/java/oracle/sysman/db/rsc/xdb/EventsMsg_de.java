/*
 * Supplies German display texts for the repository event and event-listener views as key/value
 * pairs. ResourceBundle.getBundle chooses this class for a German locale because of the _de
 * class-name suffix. Keys not found here are resolved through the parent bundle chain, if one
 * exists.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_de extends ListResourceBundle implements EventsMsgID {

    /**
     * ListResourceBundle calls this lazily, once per instance, to build its lookup table from the
     * pairs.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * Each row is {key, text}; the key is the first element and the value the second.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "Repository-Ereignisse"},
            {"EVENT_LISTENERS", "Ereignis-Listener"},
            {"RESOURCE_CONFIG", "Speicherort der Ressourcenkonfiguration"},
            {"NO_RESOURCE_CONFIG", "Ressourcenkonfigurationen nicht gefunden"},
            {"HANDLER", "Handler"},
            {"DESCRIPTION", "Beschreibung"},
            {"LANGUAGE", "Sprache"},
            {"EVENTS", "Ereignisse"},
            {"RESOURCE_EVENT_LISTENERS", "Als Nächstes werden die Ereignis-Listener aufgeführt, die mit der ausgewählten Ressource verknüpft sind."},
            {"RESPOSITORY_EVENT_LISTENERS", "Als Nächstes werden die Ereignisse und Ereignis-Listener aufgeführt, die auf XML DB-Ebene definiert sind."}
    };

}
