/*
 * Supplies Spanish display texts for the repository event and event-listener views as key/value
 * pairs. ResourceBundle.getBundle selects this class for a Spanish locale by its _es suffix. Keys
 * missing here fall back to the parent bundle chain, if any.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_es extends ListResourceBundle implements EventsMsgID {

    /**
     * Returns the static array itself, not a copy, so every instance reads the same rows.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * A null key or value in any row makes the bundle's first lookup throw NullPointerException.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "Eventos de Repositorio"},
            {"EVENT_LISTENERS", "Listeners de Evento"},
            {"RESOURCE_CONFIG", "Ubicación de Configuración de Recursos"},
            {"NO_RESOURCE_CONFIG", "No se han encontrado las configuraciones de recursos."},
            {"HANDLER", "Manejador"},
            {"DESCRIPTION", "Descripción"},
            {"LANGUAGE", "Idioma"},
            {"EVENTS", "Eventos"},
            {"RESOURCE_EVENT_LISTENERS", "A continuación aparece la lista de listeners de evento asociados al recurso seleccionado."},
            {"RESPOSITORY_EVENT_LISTENERS", "A continuación aparece la lista de eventos y listeners de evento definidos a nivel de la base de datos XML."}
    };

}
