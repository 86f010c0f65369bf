/*
 * Supplies the Spanish display text for the resource plan management screens as a
 * java.util.ListResourceBundle keyed by stable string identifiers. Lookups go through
 * ResourceBundle: for a Spanish locale the class suffix lets the loader pick this bundle, and
 * handleGetObject consults a map that ListResourceBundle builds from getContents on first use. The
 * table holds section headings, field prompts, validation errors, window titles, instructions and
 * tips. Keys missing here are sought in the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in the chain has them.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state, so every instance serves the same shared static table. Each row of
 * that table is a two-element pair of key then translated value, and both must be non-null because
 * ListResourceBundle rejects null keys or values with a NullPointerException when it builds its
 * lookup map. Some values carry a {0} placeholder, such as CPU_LEVEL giving "CPU{0} (%)" or
 * SWITCH_TO_GROUP_FMT giving "Cambiar al Grupo {0}", so callers must substitute the argument
 * themselves, for example turning {0} into 2 to show "CPU2 (%)". Several keys share one text, such
 * as INVALID_NUMBER and VALIDATE_NUMBER, yet each must still be looked up by its own key.
 */
public class RsrcPlanMsg_es  extends ListResourceBundle 
{
 /** Get the mapping. */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a fresh array, so every call yields the same
    // array object. ListResourceBundle reads it once when it loads its lookup map, copying each
    // pair into a hash map keyed by the first element. If the same key appeared twice, the later
    // pair would replace the earlier one in that map. Editing the array after the map is built
    // would not change the text that getString returns. The array field has package access, so
    // classes in this package can also read the same rows directly without going through the
    // bundle.
    return contents;
  }

  /** This contains the mapping. */

  static final Object[][] contents = {

    {"RSRC_PLAN_MGMT", "Gestión de Planes de Recursos"},
    {"GENERAL", "General"},
    {"PARALLELISM", "Paralelismo"},
    {"SESSION_POOL", "Pool de Sesiones"},
    {"UNDO_POOL", "Pool de Espacio para Deshacer"},
    {"EXECUTION_TIME", "Tiempo Máximo de Ejecución"},
    {"LIMIT", "Límite"},
    {"GROUP_SWITCHING", "Cambio de Grupo de Consumidores"},
    {"THRESHOLD", "Umbral"},
    {"IDLE_TIME", "Tiempo de Inactividad"},
    {"CPU_RSRC_ALLOC", "Asignación de Recursos de CPU"},

    /* Prompt messages */

    {"PLAN_NAME", "Nombre del Plan"},
    {"PLAN_PROMPT",    "Plan"},
    {"DESCRIPTION_PROMPT", "Descripción"},
    {"ACTIVATE_PLAN_PROMPT", "Activar este plan"},
    {"ACTIVE_STATUS_PROMPT", "Estado"},
    {"ACTIVE", "Activo"},
    {"NOTACTIVE", "No Activo"},
    {"CPU_METHOD_PROMPT", "Método de CPU"},
    {"ACTIVE_SESSION_POOL_METHOD_PROMPT", "Método de Pool de Sesiones Activas"},
    {"AUTO_PLAN_SWITCH_ENABLED", "Cambio Automático de Plan Activado"},
    {"GROUP", "Grupo"},
    {"GROUP_SUBPLAN", "Grupo/Subplan"},
    {"GROUP_SUBPLAN_TABLE", "Tabla de Grupo/Subplan"},
    {"CPU_LEVEL", "CPU{0} (%)"},
    {"LEVEL1", "Nivel 1"},
    {"LEVEL2", "Nivel 2"},
    {"LEVEL3", "Nivel 3"},
    {"LEVEL4", "Nivel 4"},
    {"LEVEL5", "Nivel 5"},
    {"LEVEL6", "Nivel 6"},
    {"LEVEL7", "Nivel 7"},
    {"LEVEL8", "Nivel 8"},
    {"IO_BATCH_SIZE", "Tamaño de Lote de E/S"},
    {"DIRECTIVE_VALUES_TABLE", "Valores de Directiva"},
    {"GROUP_SWITCHING_TABLE", "Cambio de Grupo de Consumidores"},
    {"GROUP_DIRECTIVE", "Directiva de Grupo"},
    {"GROUP_DIRECTIVES", "Directivas de Grupos"},
    {"ADVANCED_FEATURES", "Funciones Avanzadas"},
    {"GROUP_PRIVATE_MEMORY_TARGET", "Destino de Memoria Privada (%)"},
    {"GROUP_UNDO_QUOTA", "Cuota de Deshacer (%)"},
    {"EST_EXEC_TIME", "Tiempo Máximo de Ejecución Estimado (seg)"},
    {"EXEC_TIME", "Tiempo de Ejecución (seg)"},
    {"SWITCH_TO_GROUP", "Cambiar al Grupo"},
    {"USE_ESTIMATE_QUESTION", "¿Usar Estimación?"},
    {"MAX_DEGREE_PARALLELISM", "Grado Máximo de Paralelismo"},
    {"MAX_NUM_SESSIONS", "Número Máximo de Sesiones Activas"},
    {"TIMEOUT", "Timeout de Cola de Activación (seg)"},
    {"MAX_UNDO_SPACE", "Máximo de Espacio de Deshacer (KB)"},
    {"SESSIONS_PER_USER", "Sesiones Simultáneas (por Usuario)"},
    {"CPU_PER_STATEMENT", "CPU por Sentencia (Seg./100)"},
    {"SHARED_SERVER_MAX", "SGA Privada (KB)"},
    {"MAX_IDLE_TIME", "Tiempo Máximo de Inactividad (seg)" },
    {"MAX_IDLE_BLOCKER_TIME", "Tiempo Máximo de Inactividad si se Bloquea Otra Sesión (seg)"},
    {"SWITCH_BACK_AT_CALL_END", "Cambiar en Fin de Llamada"},
    {"SWITCH_BACK_AT_CALL_END_QUESTION", "¿Cambiar en Fin de Llamada?"},
    {"AVAILABLE_GROUPS_SUBPLANS", "Grupos/Subplanes Disponibles"},
    {"SELECTED_GROUPS_SUBPLANS", "Asignaciones de Recursos"},
    {"SELECT_GROUPS_SUBPLANS_HDR", "Seleccionar Grupos/Subplanes"},
    {"SELECT", "Seleccionar"},
    {"MODIFY", "Modificar"},

    /* Error messages */

    {"NAME_ERROR", "Se debe especificar un nombre de plan."},
	{"NAME_SPACE_ERROR", "El nombre de plan no puede contener espacios."},
	{"NAME_QUOTE_ERROR", "El nombre de plan no puede contener comillas simples."},
    {"NAME_LEAD_NUMBER_ERROR", "El nombre de plan no puede empezar por un número."},
    {"LEVEL_TOTAL_ERROR", "El total de columnas de nivel no puede exceder de 100."},
	{"NONZERO_LEVEL_ERROR", "Una columna de nivel con un total de 0 no puede ofrecer recursos a niveles superiores."},
    {"OTHER_GROUPS_ERROR", "El plan debe incluir el grupo de consumidores \'OTHER_GROUPS\'."},
	{"DUP_NAME_ERROR", "Ya existe un plan con este nombre."},
	{"PLAN_DELETE_ERROR", "No se puede suprimir un plan perteneciente a un plan."},

    /* OTHER STRINGS */

    {"PLAN_MODIFIED_MSG", "El plan de recursos se ha modificado correctamente."},
    {"RSRC_PLAN_SELECT_GROUPS_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Seleccionar Grupos/Subplanes"},
    {"RSRC_PLAN_GENERAL_TITLE", "Oracle Enterprise Manager - Plan de Recursos: General"},
    {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Directivas de Grupos"},
    {"RSRC_PLAN_ADVANCED_FEATURES_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Funciones Avanzadas"},
    {"RSRC_PLAN_PARALLELISM_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Paralelismo"},
    {"RSRC_PLAN_SESSION_POOL_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Pool de Sesiones"},
    {"RSRC_PLAN_UNDO_POOL_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Pool de Espacio para Deshacer"},
    {"RSRC_PLAN_EXECUTION_TIME_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Tiempo Máximo de Ejecución"},
    {"RSRC_PLAN_GROUP_SWITCHING_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Cambio de Grupos"},
    {"RSRC_PLAN_DETAILS_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Detalles"},
    {"RSRC_PLAN_DATABASE_SERVICES_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Servicios de Base de Datos"},
    {"RSRC_PLAN_VIEW_TITLE", "Oracle Enterprise Manager - Plan de Recursos: Ver"},
	{"CPU_ALLOCATION_METHOD","Método de Asignación de CPU"},
    {"EMPHASIS", "Énfasis"},
    {"RATIO", "Ratio"},
    {"PRIORITY", "Prioridad"},
    {"MAX_ACTIVE_SESSIONS", "Número Máximo de Sesiones Activas"},
    {"ACTIVATION_QUEUE", "Timeout de Cola de Activación (seg)"},
 	{"EXEC_TIME_IN_GROUP", "Tiempo Máximo de Ejecución en Grupo (seg)"},
    {"EXEC_TIME_IN_CALL", "Tiempo Máximo de Ejecución en Llamada (seg)"},
    {"KILL_SESSION", "Matar esta Sesión"},
    {"CANCEL_SQL", "Cancelar SQL"},
    {"ACTION_TO_TAKE", "Acción a Realizar"},
    {"SWITCH_TO_GROUP_FMT", "Cambiar al Grupo {0}"},
    {"USE_EST_TIME", "¿Usar Tiempo Estimado?"},
    {"SWITCH_BACK_AFTER_CALL", "¿Cambiar al grupo original después de la llamada?"},
    {"SWITCH_BACK_ERROR_MSG", "Se debe especificar un valor finito para el tiempo máximo de ejecución para cambiar al grupo original después de la llamada."},
    {"ACTION_TO_TAKE_ERROR_MSG", "Si el tiempo máximo de ejecución es ilimitado, especifique una acción a realizar."},
    {"MAX_EXEC_TIME", "Tiempo Máximo de Ejecución (seg)"},
    {"MAX_EST_EXEC_TIME_TIP", "Especifique un tiempo máximo de ejecución estimado. Si la base de datos calcula que el SQL excederá el límite especificado, no se ejecutará el SQL y se devolverá un error."},
    {"MAX_EST_EXEC_TIME", "Tiempo Máximo de Ejecución Estimado (seg)"},
    {"RSRC_PLAN_TYPE_INSTR", "Seleccione un tipo de plan para especificar la cantidad de CPU asignada a cada grupo de consumidores o a cada subplan."},
    {"RSRC_EXECUTION_TIME_INSTR", "Especifique el tiempo máximo de ejecución estimado. Si la base de datos calcula que el SQL excederá el límite especificado, no se ejecutará el SQL y se devolverá un error."},
    {"RSRC_GROUP_SWITCHING_10G_INSTR", "Especifique el tiempo máximo que se puede ejecutar una sesión de un grupo de consumidores antes de realizar una acción seleccionada. Para seleccionar la acción realizada, debe elegir matar la sesión, cancelar la operación SQL actual o cambiar a otro grupo de consumidores. Si selecciona cambiar a otro grupo de consumidores, especifique si desea volver a cambiar al final de la llamada activando la casilla de control para volver a grupo original después de la llamada. Seleccionar la vuelta al grupo original después de la llamada es útil para aplicaciones de capa 3 en las que el servidor de capa media esté utilizando un pool de sesiones."},
    {"RSRC_GROUP_SWITCHING_11G_INSTR", "Especifique la duración o los límites de recursos con los que se puede ejecutar una sesión en un grupo de consumidores. Si se excede cualquiera de los límites, se puede cambiar la sesión a otro grupo de consumidores, cancelar la operación de SQL en la sesión o matar la sesión."},
    {"RSRC_GROUP_SWITCHING_11G_TIP", "Si selecciona cambiar a otro grupo de consumidores, especifique si desea volver a cambiar al grupo de consumidores original al final de la llamada activando la casilla de control '¿Desea revertir después de la llamada?'. Seleccionar la vuelta al grupo original después de la llamada es útil para aplicaciones de capa 3 en las que el servidor de capa media esté utilizando un pool de sesiones."},
    {"RSRC_GROUP_SWITCHING_INSTR", "Especifique el tiempo máximo que se puede ejecutar una sesión antes de realizar una acción."},
    {"RSRC_IDLE_TIME_INSTR", "Especifique el tiempo máximo que puede estar inactiva una sesión en el grupo de consumidores."},
    {"RSRC_PARALLELISM_INSTR", "Especifique un límite en el grado de paralelismo de cualquier operación que emita este grupo de consumidores."},
    {"RSRC_SESSION_POOL_INSTR", "Especifique un límite en el número máximo de sesiones activas simultáneas para un grupo de consumidores. Todas las demás sesiones esperarán en una cola de activación."},
    {"RSRC_UNDO_POOL_INSTR", "Especifique la cantidad máxima de deshacer que puede estar activa y sin confirmar para un grupo de consumidores."},
    {"EXEC_TIME_IN_CALL_TIP", "Cuando se excede el valor de \'Tiempo Máximo de Ejecución en Llamada\', se cambiará una sesión al grupo de consumidores en el que estaba en el momento de la conexión."},
    {"EXEC_TIME_LIMIT", "Límite de Tiempo de Ejecución (Seg)"},
    {"IO_LIMIT", "Límite de E/S (MB)"},
    {"IO_REQ_LIMIT", "Límite de Solicitud de E/S (Solicitudes)"},
    {"PREV_ACTION", "Acción Preventiva"},
    {"CORRT_ACTION", "Acción"},
    {"REVERT_CALL", "¿Desea revertir después de la llamada?"},
    {"NO_OPERATION", "No iniciar la operación"},
    {"INVALID_NUMBER", "Introduzca un número válido"},
    {"VALIDATION_ERROR", "Error de Validación"},
    {"ADVANCED", "Avanzado"},
    {"PERCENTAGE", "Porcentaje"},
    {"IOPS", "Máximo de Solicitudes de E/S por Segundo"},
    {"MBPS", "Máximo de MB de E/S por Segundo"},
    {"SUBPLAN", "Es Subplan"},
    {"RSRC_CONFIG", "Configuración de Recursos"},
    {"ENABLE_IO_RESOURCE", "Activar Gestión de Recursos de E/S con"},
    {"IO_CONFIG_TIP", "La gestión de recursos de E/S se activa definiendo la opción de tipo de gestión de recursos en la página Configuración de Recursos en  \'Compartido\' en "},
    {"IO_CONFIG_LINK", "Página Configuración de Recursos."},
    {"TIP1", "La herramienta de calibración de E/S de la página Monitor de Recursos o las estadísticas de rendimiento de E/S de la interfaz de usuario de rendimiento pueden ayudar a determinar estos límites. En el modo de almacenamiento dedicado, las E/S en segundo plano críticas no estarán reguladas por estos límistes de E/S."},
    {"TIP2", "En general, el límite de solicitudes de E/S por segundo afecta a las cargas de trabajo OLTP y el límite de MB de E/S por segundo afecta a las cargas de trabajo por lotes. En el modo de almacenamiento dedicado, la interferencia de las cargas de trabajo por lotes en las cargas de trabajo OLTP se puede reducir especificando un límite de máximo de MB de E/S por segundo."},
    {"ASSOCIATED_WINDOW", "Ventanas del Planificador Asociadas"},
    {"RSRC_GEN_INSTR", "Los planes de recursos contienen directivas que especifican el modo de asignación de los recursos a los grupos de consumidores. Para cada grupo de consumidores, una directiva especifica la cantidad de CPU asignada a los recursos. También especifica límites como el grado máximo de paralelismo, el tiempo de ejecución y la cantidad de E/S que puede consumir cada sesión en el grupo de consumidores. Puede activar el plan de recursos de forma manual o automáticamente mediante Ventanas del Planificador."},
    {"MODE", "Modo:"},
    {"INTERNAL", "Interno"},
    {"VALIDATE_NUMBER", "Introduzca un número válido"}
  };

}
