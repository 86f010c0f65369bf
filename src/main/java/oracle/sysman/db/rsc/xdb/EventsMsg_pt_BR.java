/*
 * Supplies Brazilian Portuguese display texts for the event and listener views as key/value pairs.
 * Because of the two-part suffix, getBundle tries this class for locale pt_BR before any pt-only
 * class. It then falls back to the base bundle for keys not listed.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_pt_BR extends ListResourceBundle implements EventsMsgID {

    /**
     * Returns the static array directly, so all instances share it.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * Each row is {key, text}; a null in either element makes the first lookup throw
     * NullPointerException.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "Eventos do Repositório"},
            {"EVENT_LISTENERS", "Listeners de Eventos"},
            {"RESOURCE_CONFIG", "Localização de Configuração dos Recursos"},
            {"NO_RESOURCE_CONFIG", "Configurações de Recursos Não Encontrada."},
            {"HANDLER", "Handler"},
            {"DESCRIPTION", "Descrição"},
            {"LANGUAGE", "Idioma"},
            {"EVENTS", "Eventos"},
            {"RESOURCE_EVENT_LISTENERS", "A seguir há uma lista de listeners de evento associados ao recurso selecionado."},
            {"RESPOSITORY_EVENT_LISTENERS", "A seguir há uma lista de eventos e listeners de eventos definidos em nível de XML BD."}
    };

}
