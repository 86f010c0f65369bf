/*
 * Supplies Spanish display text for the resource-manager monitoring screens as key/value pairs in
 * a ListResourceBundle. ResourceBundle.getBundle selects this class from its "_es" suffix when
 * asked for the RsrcMonitorMsg base name with a Spanish locale. It then calls getContents once and
 * builds its lookup table from the pairs. Callers use getString with a key such as "REFRESH" to
 * get "Refrescar". A key absent here is looked up in the parent bundle, and
 * MissingResourceException follows if no bundle in the chain has it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, which here is the implicit one, so that
 * ResourceBundle.getBundle can instantiate it by reflection.
 */
public class RsrcMonitorMsg_es extends ListResourceBundle
{
	
	/**
	 * Returns the shared static array itself rather than a copy, so every call sees the same rows.
	 * ListResourceBundle reads the array when it first loads and serves later lookups from its own
	 * map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is {key, text}. Every key must be a non-null String and every value non-null, or
	 * loading the bundle throws an exception. If a key appeared twice, the later row would replace
	 * the earlier one in the lookup map. Some values carry units or punctuation as part of the
	 * text, such as "(ms)" and "(seg)", and MONITOR_PERIOD ends in a colon and a space.
	 */
	static final Object[][] contents =
	{
		{"RSRC_MONITORS","Estadísticas de Gestor de Recursos" },
		{"CONSUMER_GROUP_STATISTICS","Estadísticas del Grupo de Consumidores" },
		{"ACTIVE_PLAN_PROMPT","Plan de Recursos Activos" },
		{"AVAILABLE_PLANS_PROMPT","Planes de Recursos Disponibles" },
		{"CONSUMER_GROUP","Grupo de Consumidores" },
		{"ACTIVE_SESSIONS","Sesiones Activas" },
		{"SESSIONS_WAITING","Sesiones en Espera" },
		{"REQUESTS",         "Solicitudes" },
		{"CPU_WAIT_TIME","Tiempo de Espera de CPU (ms)" },
		{"CPU_WAITS","Esperas de CPU" },
		{"CONSUMED_CPU_TIME","Tiempo de CPU Consumido (ms)" },
		{"YIELDS","Rendimientos" },
		{"REL_CPU_TIME_CONSUMED","CPU Consumida" },
		{"ACTIVATE","Activar Plan de Recursos Seleccionado" },
		{"EDIT","Editar" },
		{"REFRESH","Refrescar" },
		{"RESET","Restablecer" },
		{"SHOW_ELAPSED_STATISTICS","Mostrar Estadísticas de Tiempo Transcurrido" },
		{"LAST_RESET_PROMPT","Hora de Inicio de Estadísticas de Tiempo Transcurrido" },
		{"NOT_RESET","(no restablecido)" },
		{"AUTOMATICALLY_30SEC","Automáticamente (30 seg)" },
		{"AUTOMATICALLY_60SEC","Automáticamente (60 seg)" },
		{"MANUALLY","Manualmente" },
		{"NO_ITEMS_FOUND","No se ha encontrado ningún elemento" },
		{"NO_ACTIVE_PLAN_NAME","<Ningún Plan Activo>" },
		{"NO_ACTIVE_PLAN","No hay ningún plan activo" },
		{"NO_ACTIVE_PLAN_EDIT_ERROR","Debe seleccionar un plan para editarlo." },
		{"PLAN_ACTIVATED_MSG","El plan de recursos se ha activado correctamente." },
		{"PLAN_DEACTIVATED_MSG","El plan de recursos se ha desactivado correctamente." },
		{"OTHER_GROUPS_EDIT_MSG","No se puede editar el grupo de consumidores OTHER_GROUPS." },
		{"RSRC_MONITORS_TITLE","Oracle Enterprise Manager - Monitores de Recursos" },
		{"VIEW","Ver Plan de Recursos Seleccionado" },

		{"CALIBRATE_IO","Calibrar E/S" },
		{"CALIBRATE_MSG","La calibración de E/S se ha inicializado correctamente" },
		{"MONITOR_PERIOD","Período de Monitor: " },
		{"REAL_TIME","Tiempo Real" },
		{"CPU_SCHEDULING","Uso de Recursos" },
		{"TOTAL_CPU_WAIT_TIME","Esperas de CPU" },
		{"IO_SCHEDULING","Esperas Introducidas por el Gestor de Recursos" },
		{"BYTES_IO_ISSUED","Megabytes de E/S Emitidos por Segundo" },
		{"BYTES_IO","I/O (MB)" },
		{"BYTES_IO_ISSUED_UNIT","E/S Emitida (MB)" },
		{"NUMBER_IO_REQUESTS_ISSUED","Solicitudes de E/S Emitidas por Segundo" },
		{"IO_REQUESTS_ISSUED",        "Solicitudes de E/S" },
		{"IO_WAIT_TIME","Esperas de E/S" },
		{"QUEUED_SESSIONS","Sesiones en Cola" },
		{"MAX_RUN_SESSIONS","Límite de Sesiones Activas" },
		{"QUEUE_TIMEOUT","Tiempo Máximo en Cola (seg)" },
		{"CURRENT_QUEUED_SESSIONS","Sesiones en Cola Actualmente" },
		{"MAX_QUEUED_SESSIONS","Máximo de Sesiones en Cola" },
		{"TOTAL_QUEUED_SESSIONS","Total de Sesiones en Cola" },
		{"TIME_IN_QUEUE","Tiempo en Cola (seg)" },
		{"QUEUE_TIMEOUTS","Timeouts de Cola" },
		{"THRESHOLDS","Cambio de Prioridad Automático" },
		{"SWITCH_TIME","Límite de Tiempo de CPU (ms)" },
		{"MAX_EST_EXEC_TIME","Tiempo Máximo de Ejecución Estimado" },
		{"SWITCH_INTO_GROUP","Cambiar a Grupo" },
		{"SWITCH_OUT_GROUP","Cambiar fuera del Grupo" },
		{"CALL_CANCELLED","Llamadas Canceladas" },
		{"ACTIVE_SESSIONS_KILLED","Sesiones Activas Matadas" },
		{"IDLE","Inactivo" },
		{"MAX_IDLE_TIME","Tiempo Máximo de Inactividad (seg)" },
		{"IDLE_SESSIONS_KILLED","Sesiones Inactivas Matadas" },
		{"MAX_IDLE_BLOCKER_TIME","Tiempo Máximo de Inactividad de Bloque (seg)" },
		{"BLOCKER_SESSIONS_KILLED","Sesiones de Bloque Matadas" },
		{"IO_CALIBRATION","Calibración de E/S" },
		{"STATUS","Estado" },
		{"START_DATE","Fecha de Inicio" },
		{"END_DATE","Fecha de Finalización" },
		{"MAX_IOPS","IOPS Máximo" },
		{"MAX_MBPS","MBPS Máximo" },
		{"IO_REQUEST_LIMIT","Límite de Solicitud de E/S" },
		{"IO_MEGABYTES_LIMIT","Límite de MB de E/S" },
		{"NUM_DISKS","Número de Discos" },
		{"MAX_IO_LATENCY","Máximo de Latencia de E/S" },
		{"CALIB_TIP","Utilice la calibración de E/S para determinar el máximo de ratio de E/S para su sistema de almacenamiento. Debe desactivar la base de datos antes de la calibración. La calibración emitirá E/S de lectura a todos los archivos gestionados por el gestor de recursos de E/S. Esta operación tarda varios minutos en terminar." },
		{"TYPE_OF_IO","Tipo de Gestión de Recursos de E/S" },
		{"CONFIGURED_LIMITS","Límites Configurados" },
		{"STATISTICS","Estadísticas" },
		{"IDLE_BLOCKER_LIMIT","Límite de Inactividad de Bloque" },
		{"IDLE_LIMIT","Límite de Inactividad" },
		{"PAGE_REFRESHED_TIME","Página Refrescada" },
		{"VIEW_DATA","Ver Datos" },
		{"SCRIPT_INJECT_HEADER","Error" },
		{"SCRIPT_INJECT_MSG","Parámetro no válido especificado" }

	};
}
