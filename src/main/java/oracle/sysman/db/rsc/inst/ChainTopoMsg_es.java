/*
 * Holds the Spanish texts under the same fourteen keys as the other chain topology bundles shown,
 * so switching locale changes only the wording.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_es extends ListResourceBundle {
    /**
     * Called by ListResourceBundle to fill its lookup map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Several values end with a space, for example PROGRAM and ACTION. Lookup keeps that space in
     * the returned text.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "Se necesita el parámetro graphID, pero no está presente en la solicitud."},
          {"PROGRAM", "Programa "},
          {"EVENT_SCHEDULE", "Planificación de Evento "},
          {"SUBCHAIN", "Subcadena "},
          {"CONDITION", "Condición "},
          {"ACTION", "Acción "},
          {"BEGIN", "Inicio"},
          {"END", "Fin"},
          {"CHAIN", "Cadena"},
          {"COND_BEGIN", "Condición"},
          {"RULE", "Regla"},
          {"EXPAND_ALL", "Ampliar Todo"},
          {"COLLAPSE_ALL", "Reducir Todo"},
          {"ICON_LEGEND_HEADER", "Leyenda de Icono"}
        };
}
