package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Spanish UI text for the resource consumer group pages.
 * Ensure the variable names in upper case
 */
public class RsrcGroupMsg_es extends ListResourceBundle
{


	/**
	 * Loaded for Spanish through the _es suffix. Requests such as es_ES or es_MX also land here
	 * when no class with that more specific suffix exists. The class must stay public with a
	 * no-argument constructor.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call. The base class reads it once to build its
		// lookup, so callers treat it as read-only. A null key or value throws
		// NullPointerException at that first lookup.
		return contents;
	}

	/**
	 * Keys must stay identical to the German bundle and in upper case, since lookup is
	 * case-sensitive. A key missing from both this bundle and its parents makes getString throw
	 * MissingResourceException. Keep the {0} marker in NUM_SELECTED_TIP as it is.
	 */
	static final Object[][] contents =
	{

		// LOCALIZE THIS
		{ "GENERAL","General" },
		// LOCALIZE THIS
		{ "ROLES","Roles" },
		// LOCALIZE THIS
		{ "ROLES_PROMPT","Roles" },
		// LOCALIZE THIS
		{ "CONSUMER_GROUP","Grupo de Consumidores" },
		// LOCALIZE THIS
		{ "CONSUMER_GROUP_NAME","Nombre de Grupo de Consumidores" },
		// LOCALIZE THIS
		{ "CONSUMER_GROUP_PROMPT","Grupo de Consumidores" },


		//general page
		// LOCALIZE THIS
		{ "DESCRIPTION_PROMPT","Descripci\u00F3n" },
		// LOCALIZE THIS
		{ "USER","Usuario" },
		// LOCALIZE THIS
		{ "ADMIN_OPTION","Opci\u00F3n Admin" },
		// LOCALIZE THIS
		{ "INITIAL_GROUP","Grupo Inicial" },
		// LOCALIZE THIS
		{ "CURR_INITIAL_GROUP","Grupo Inicial Actual" },
		// LOCALIZE THIS
		{ "CURR_INIT_CONS_GROUP","Grupo Actual de Consumidores Iniciales" },


		//roles page
		// LOCALIZE THIS
		{ "AVAILABLE_ROLES","Roles Disponibles" },
		// LOCALIZE THIS
		{ "SELECTED_ROLES","Roles Seleccionados" },


		//users page
		// LOCALIZE THIS
		{ "AVAILABLE_USERS","Usuarios Disponibles" },
		// LOCALIZE THIS
		{ "SELECTED_USERS","Usuarios que Pueden Ejecutar en este Grupo de Consumidores" },


		//general table headings
		// LOCALIZE THIS
		{ "USERS","Usuarios" },


		//headers
		// LOCALIZE THIS
		{ "SELECT_USERS_HDR","Seleccionar Usuarios" },


		//Buttons
		// LOCALIZE THIS
		{ "SELECT","Seleccionar" },
		// LOCALIZE THIS
		{ "ADD","Agregar" },
		// LOCALIZE THIS
		{ "DELETE","Suprimir" },
		// LOCALIZE THIS
		{ "REMOVE","Eliminar" },


		//Alert message

		{"NAME_ERROR","Se debe especificar un nombre de grupo."},
		{"NAME_SPACE_ERROR","El nombre de grupo no puede contener espacios."},
		{"NAME_QUOTE_ERROR","El nombre de grupo no puede contener comillas simples."},
		{"NAME_LEAD_NUMBER_ERROR","El nombre de grupo no puede empezar por un n\u00FAmero."},
		{"DUP_NAME_ERROR","Ya existe un grupo con este nombre."},
		{"GROUP_DELETE_ERROR","No se puede suprimir un grupo perteneciente a un plan."},
		{"MANDATORY_GROUP_DELETE_ERROR","No se puede suprimir un grupo obligatorio."},
		{"GROUP_MODIFIED_MSG","El grupo de recursos se ha modificado correctamente."},

		{"ENTER_SEARCH_FILTER_MSG","Introduzca los criterios de b\u00FAsqueda para filtrar los datos mostrados en la tabla."},
		{"NUM_SELECTED_TIP","Ha seleccionado {0} filas de registros visualizados previamente."},

		{"RSRC_CONS_GROUP_MGMT","Gesti\u00F3n de Grupos de Consumidores de Recursos"},

		//titles
		{"RSRC_GROUP_SELECT_USERS_TITLE","Oracle Enterprise Manager - Grupo de Consumidores de Recursos: Seleccionar Usuarios"},
		{"RSRC_GROUP_GENERAL_TITLE","Oracle Enterprise Manager - Grupo de Consumidores de Recursos: General"},
		{"RSRC_GROUP_ROLES_TITLE","Oracle Enterprise Manager - Grupo de Consumidores de Recursos: Roles"},
		{"RSRC_GROUP_VIEW_TITLE","Oracle Enterprise Manager - Grupo de Consumidores de Recursos: Ver"},

		//instructions
		{"RSRC_GROUP_ROLES_INSTR","Otorgue a los roles seleccionados el privilegio de ejecutar sesiones en este grupo de consumidores."},
		{"RSRC_GROUP_SCHED_POLICY_INSTR","Seleccione una pol\u00EDtica de planificaci\u00F3n para especificar c\u00F3mo se distribuye la CPU entre las sesiones del grupo de consumidores."},

		//other
		// LOCALIZE THIS
		{ "SCHEDULING_POLICY","Pol\u00EDtica de Planificaci\u00F3n" },
		// LOCALIZE THIS
		{ "ROUND_ROBIN","Asignaci\u00F3n en Rueda (Round-Robin)" },
		// LOCALIZE THIS
		{ "RUN_TO_COMPLETION","Ejecutar para Terminar" },


		//description
		{ "RSRC_GROUP_INSTR", "Los grupos de consumidores son sesiones de usuario agrupadas seg\u00FAn los requisitos de procesamiento de los recursos. Cada definici\u00F3n de grupo de consumidores especifica los usuarios y los roles que pueden cambiar a este grupo de consumidores."}

	};




}
