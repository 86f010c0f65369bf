/*
 * Holds the Spanish wording for the consumer group mapping pages as one static table of key and
 * text pairs served through the standard ResourceBundle lookup. The table's keys match those of
 * the German and French bundles, so a page can switch language without changing any key it asks
 * for. getContents is the only link to the library: ListResourceBundle calls it, builds a key map
 * from the pairs and answers getString and getObject from that map. No field other than the table
 * exists, and nothing here changes after class loading.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle when the requested locale's language is Spanish, because the
 * class name is the base name plus the _es suffix. A key the table lacks falls through to any
 * parent bundle that getBundle linked, and if no bundle has it getString throws
 * MissingResourceException.
 */
public class RsrcMapMsg_es extends ListResourceBundle {

    /**
     * Hands back the same static array on every call. ListResourceBundle copies the pairs into its
     * own lookup on first use, so the array is read once per bundle instance, not on each lookup.
     */
    public Object[][] getContents() {
	return contents;
    }

    static final Object[][] contents = {
			/* Please do not translate any of the following key values */
			{"GENERAL", "General"}, 
			{"VIEW", "Ver"}, 
			{"CONSUMER_GROUP_MAPPING", "Asignaciones de Grupos de Consumidores"}, 
			{"CONSUMER_GROUP_MAPPING_RULE", "Regla de Asignaci\u00f3n de Grupos de Consumidores"}, 
			{"SESSION_LOGIN_ATTRIBUTE_MAPPING", "Asignaci\u00f3n de Atributos de Conexi\u00f3n de Sesi\u00f3n"}, 
			{"SESSION_RUNTIME_ATTRIBUTE_MAPPING", "Asignaci\u00f3n de Atributos de Tiempo de Ejecuci\u00f3n de Sesi\u00f3n"}, 
			{"ATTRIBUTE_MAPPINGS", "Asignaciones de Atributos"}, 
			{"CONSUMER_GROUP", "Grupo de Consumidores"}, 
			{"PRIORITY", "Prioridad"}, 
			{"MAP_TYPE", "Ver"}, 
			{"VALUE", "Valor"}, 
			{"CONSUMER_GROUP_NAME", "Nombre de Grupo de Consumidores"}, 
			{"AVAILABLE_USERS", "Usuarios Disponibles"}, 
			{"USER", "Usuario"}, 
			{"ALL", "Todo"}, 
			{"ORACLE_USER_MAP", "Asignaci\u00f3n de Usuarios de Oracle"}, 
			{"CLIENT_OS_USER_MAP", "Asignaci\u00f3n de Usuarios de Sistema Operativo de Cliente"}, 
			{"CLIENT_PROGRAM_MAP", "Asignaci\u00f3n de Programas de Cliente"}, 
			{"CLIENT_MACHINE_MAP", "Asignaci\u00f3n de M\u00e1quinas Cliente"}, 
			{"SERVICE_NAME_MAP", "Asignaci\u00f3n de Servicios"}, 
			{"MODULE_NAME_MAP", "Asignaci\u00f3n de M\u00f3dulos"}, 
			{"MODULE_NAME_AND_ACTION_MAP", "Asignaci\u00f3n de M\u00f3dulos y Acciones"}, 
			{"SERVICE_MODULE_ACTION_MAP", "Asignaci\u00f3n de Servicios, M\u00f3dulos y Acciones"}, 
			{"SERVICE_MODULE_MAP", "Asignaci\u00f3n de Servicios y M\u00f3dulos"}, 
			{"EXPLICIT_MAP", "Asignaci\u00f3n Expl\u00edcita"}, 
			{"ORACLE_USER", "Usuario de Oracle"}, 
			{"CLIENT_OS_USER", "Usuario de Sistema Operativo de Cliente"}, 
			{"CLIENT_PROGRAM", "Programa de Cliente"}, 
			{"CLIENT_MACHINE", "M\u00e1quina Cliente"}, 
			{"SERVICE_NAME", "Servicio"}, 
			{"MODULE_NAME", "M\u00f3dulo"}, 
			{"SERVICE_MODULE", "Servicio y M\u00f3dulo"}, 
			{"MODULE_NAME_ACTION", "M\u00f3dulo y Acci\u00f3n"}, 
			{"SERVICE_MODULE_ACTION", "Servicio, M\u00f3dulo y Acci\u00f3n"}, 
			{"EXPLICIT", "Expl\u00edcito"}, 
			{"MODULE_NAME_AND_ACTION", "M\u00f3dulo y Acci\u00f3n"}, 
			{"PRIORITIES", "Prioridades"}, 
			{"PRIORITY_REORDER_TEXT", "Vuelva a ordenar la lista de asignaciones para definir las prioridades. Las asignaciones situadas al principio de la lista reciben la prioridad m\u00e1s alta. Para decidir en caso de conflicto entre asignaciones, puede establecer un orden de prioridad de los atributos del m\u00e1s importante al menos importante. La prioridad de cada atributo se define en un entero \u00fanico de 1 a 10."}, 
			{"EXPLICIT_PRIORITY_MSG", "'Expl\u00edcito' deber\u00eda tener siempre la prioridad m\u00e1s alta."}, 
			{"ADD", "Agregar"}, 
			{"ADD_ROWS", "Agregar 5 Filas"}, 
			{"REMOVE", "Eliminar"}, 
			{"ADD_ROW", "Agregar Regla para Tipo Seleccionado"}, 
			{"SHOW_OTHER", "Mostrar Otros "}, 
			{"MAP_MODIFIED_MSG", "Las asignaciones de grupos de consumidores de recursos se han modificado correctamente."}, 
			{"DUPLICATE_IN_COLUMN_MSG", "La columna {0} no debe contener valores duplicados."}, 
			{"EMPTY_IN_COLUMN_MSG", "La columna {0} no debe contener valores vac\u00edos."},
			{"RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - Asignaci\u00f3n de Grupos de Consumidores de Recursos"}, 
			{"RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - Asignaci\u00f3n de Grupos de Consumidores de Recursos: General"}, 
			{"RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - Asignaci\u00f3n de Grupos de Consumidores de Recursos: Ver"}, 
			{"SERVICE_MODULE_MAP", "Asignaci\u00f3n de Servicios y M\u00f3dulos"},
			{"SERVICE_MODULE_ACTION_MAP", "Asignaci\u00f3n de Servicios, M\u00f3dulos y Acciones"},
			{"ACTION_NAME", "Acci\u00f3n"}, 
			{"AVAILABLE_SERVICES", "Servicios Disponibles"}, 
			{"RSRC_MAPPING_INSTR", "Cree reglas que permitan al gestor de recursos asignar autom\u00e1ticamente sesiones a grupos de consumidores"}, 
			{"SHUTTLE_AVAIL", "Conexiones Actuales "},
			{"SHUTTLE_SELECT", "Seleccionado "},
			{"SELECT_CG", "Grupo de Consumidores Seleccionado "},
			{"NO_ITEMS_FOUND", "No se ha especificado ninguna asignaci\u00f3n "}, 
			{"TIP_TEXT", "El separador para Servicio, M\u00f3dulo y Acci\u00f3n es \".\" en el formato nombre_servico.nombre_m\u00f3dulo.nombre_acci\u00f3n"},
			{"AVAILABLE", "Disponible "},
			{"DELETE", "Suprimir "},
			{"SEARCH", "Buscar"},
			{"SEARCH_ICON", "Icono de B\u00fasqueda"},
			{"EMPTY_ROW", "Haga clic en el icono para agregar valores de asignaci\u00f3n al grupo de consumidores. "},
			{"SELECT_PAGE_INSTR","Utilice una regla de asignaci\u00f3n para asignar sesiones a grupos de consumidores concretos autom\u00e1ticamente definiendo asignaciones entre atributos de sesiones y grupos de consumidores."},
			{"MAP_EDIT_MSG", "Las asignaciones de grupos de consumidores de recursos se han modificado correctamente. Haga clic en el bot\u00f3n Aplicar para guardar la modificaci\u00f3n."},
			{"MAP_ADD_MSG", "Las asignaciones de grupos de consumidores de recursos se han agregado correctamente. Haga clic en el bot\u00f3n Aplicar para guardar la modificaci\u00f3n."},
			{"MAP_DELETE_MSG", "Las asignaciones de grupos de consumidores de recursos se han suprimido correctamente. Haga clic en el bot\u00f3n Aplicar para guardar la modificaci\u00f3n."}

    };
}
