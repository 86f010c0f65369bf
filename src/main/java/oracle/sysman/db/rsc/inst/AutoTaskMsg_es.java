/*
 * Supplies the Spanish text for the AutoTask message keys. ResourceBundle.getBundle selects this
 * class for a Spanish locale by its _es suffix on the AutoTaskMsg base name. getContents passes a
 * fixed table of key and text pairs to ListResourceBundle, which turns it into a map on first use
 * and serves each lookup from that map. Each key is an AutoTaskMsgID constant, so a lookup
 * succeeds only if the caller uses the same constant's value.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The rows in this table are in a different order from the German and French tables: AUTOTASK and
 * AUTOTASK_STATUS come near the end instead of first. Order does not affect results, because every
 * lookup goes through the hash map built from the rows, not through the array.
 */
public  class AutoTaskMsg_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it loads its lookup map and gets back the same static
	 * array each time. A row with a null key or null text would make that load throw
	 * NullPointerException. If a key appeared twice, the later row would replace the earlier one.
	 */
	public Object[][]getContents() 
	{
		// The table covers each key declared in AutoTaskMsgID. So for a Spanish locale, a lookup
		// with any of those keys is answered here without falling back to a parent bundle, and the
		// text is returned exactly as written, including leading spaces.
		return contents;
	}
    /*---------------------------------------------------------------------*/
    /*--  Resource - Actual Message Text - Spanish                        --*/
    /*---------------------------------------------------------------------*/
   static final Object[][] contents = 
   {
    { AutoTaskMsgID.STATUS, "Estado" },
    { AutoTaskMsgID.ENABLED, "Activada" },
    { AutoTaskMsgID.DISABLED, "Desactivada" },
    { AutoTaskMsgID.CONFIGURE, "Configurar" },
    { AutoTaskMsgID.BEGIN_DATE, "Fecha de Inicio" },
    { AutoTaskMsgID.TIME, "Hora" },
    { AutoTaskMsgID.AM, "a.m." },
    { AutoTaskMsgID.PM, "p.m." },
    { AutoTaskMsgID.INTERVAL, "Intervalo" },
    { AutoTaskMsgID.HOURS_24, " 24 Horas" },
    { AutoTaskMsgID.DAYS_7, " 7 Días" },
    { AutoTaskMsgID.DAYS_31, " 31 Días" },
    { AutoTaskMsgID.GO, "Ir" },
    { AutoTaskMsgID.TASK_NAME, "Nombre de la Tarea" },
    { AutoTaskMsgID.OPT_STATS_GATHER, "Recopilación de Estadísticas del Optimizador" },
    { AutoTaskMsgID.HEALTH_MONITOR, "Monitor de Estado" },
    { AutoTaskMsgID.SEGMENT_ADVISOR, "Asesor de Segmentos" },
    { AutoTaskMsgID.AUTO_SQL_TUNING, "Ajustes SQL Automáticos" },
    { AutoTaskMsgID.STATUS_LEGEND, "Leyenda de Estado" },
    { AutoTaskMsgID.SCHEDULED, "Planificada" },
    { AutoTaskMsgID.RUNNING, "En Ejecución" },
    { AutoTaskMsgID.EXECUTED, "Tarea Ejecutada" },
    { AutoTaskMsgID.AUTO_TASK, "Tarea Automática" },
    { AutoTaskMsgID.AUTOTASK_CONFIG, "Configuración de Tareas de Mantenimiento Automáticas" },
    { AutoTaskMsgID.GLOBAL_SETTING, "Estado Global" },
    { AutoTaskMsgID.TASK_LEVEL_SETTING, "Valores de Tareas" },
    { AutoTaskMsgID.MAIN_GRP_ASSIGN, "Asignación de Grupos de Ventanas de Mantenimiento" },
    { AutoTaskMsgID.WINDOW, "Ventana" },
    { AutoTaskMsgID.EDIT_WIN_GROUP, "Editar Grupo de Ventanas" },
    { AutoTaskMsgID.SELECT_ALL, "Seleccionar Todo" },
    { AutoTaskMsgID.SELECT_NONE, "No Seleccionar Nada" },
    { AutoTaskMsgID.HIDE_ADV_OPTS, "Ocultar Opciones Avanzadas" },
    { AutoTaskMsgID.SHOW_ADV_OPTS, "Mostrar Opciones Avanzadas" },
    { AutoTaskMsgID.RESOURCES_PCT, "Porcentaje de Recursos" },
    { AutoTaskMsgID.SERVICE_NAME, "Nombre del Servicio" },
    { AutoTaskMsgID.OK, "Aceptar" },
    { AutoTaskMsgID.CANCEL, "Cancelar" },
    { AutoTaskMsgID.SCHEDULER_CENTRAL, "Central de Planificadores" },
    { AutoTaskMsgID.SCHEDULERS, "Planificadores" },
    { AutoTaskMsgID.SCHEDULER_NOTE, "Oracle ofrece los siguientes tipos de planificadores:" },
    { AutoTaskMsgID.ORACLE_SCHEDULER, "Oracle Scheduler" },
    { AutoTaskMsgID.JOBS, "Trabajos" },
    { AutoTaskMsgID.AUTO_TASK_NOTE, "Trabajos definidos por el sistema ejecutados automáticamente para el mantenimiento de la base de datos" },
    { AutoTaskMsgID.ORACLE_SCHEDULER_NOTE, "Trabajos definidos por el usuario gestionados por el servidor de base de datos" },
    { AutoTaskMsgID.JOBS_NOTE, "Trabajos definidos por el usuario gestionados por Enterprise Manager" },
    { AutoTaskMsgID.REFRESH, "Refrescar" },
    { AutoTaskMsgID.NAME, "Nombre" },
    { AutoTaskMsgID.SCHEDULER_TASK, "Tareas Planificadas" },
    { AutoTaskMsgID.ALL, "Todo" },
    { AutoTaskMsgID.SCHEDULER_TYPE, "Tipo de Planificador" },
    { AutoTaskMsgID.SCHEMA, "Esquema" },
    { AutoTaskMsgID.TYPE, "Tipo" },
    { AutoTaskMsgID.SCHEDULED_DATE, "Fecha Planificada" },
    { AutoTaskMsgID.PREVIOUS, "Anterior" },
    { AutoTaskMsgID.NEXT, "Siguiente" },
    { AutoTaskMsgID.ERROR, "ERROR" },
    { AutoTaskMsgID.NO_ITEM_FOUND, "No se ha encontrado ningún elemento" },
    { AutoTaskMsgID.WINDOW_NAME, "Nombre de Ventana:" },
    { AutoTaskMsgID.OPEN_AT, "Abierta en:" },
    { AutoTaskMsgID.DURATION, "Duración (min.):" },
    { AutoTaskMsgID.RSC_TOTAL, "El total del porcentaje de recursos de todos los clientes debe ser inferior o igual a 100" },
    { AutoTaskMsgID.FAILED, "Fallo" },
    { AutoTaskMsgID.SUCCEEDED, "Correcto" },
    { AutoTaskMsgID.ELAPSED_WINDOW, "Ventana Pasada" },
    { AutoTaskMsgID.SCHEDULED_WINDOW, "Ventana Futura" },
    { AutoTaskMsgID.NO_WINDOW, "Ninguna Ventana" },
    { AutoTaskMsgID.VIEW, "Ver" },
    { AutoTaskMsgID.COLLECTED_TARGET, "Recopilado de Destino" },
    { AutoTaskMsgID.DISABLED_TIP, "Si el estado es Desactivado, no hay ninguna ventana futura." },
    { AutoTaskMsgID.ENABLED_INSTR, "Esta tarea está desactivada. Vaya a la página Configuración para activarla." },
    { AutoTaskMsgID.KEY_SQL_PROFILES_ENABLE, "No hay ningún perfil SQL clave porque los ajustes SQL automáticos están desactivados. ¿Desea activar los ajustes SQL automáticos?" },
    { AutoTaskMsgID.AUTOTASK, "Tareas de Mantenimiento Automáticas" },
    { AutoTaskMsgID.AUTOTASK_STATUS, "Estado" },
    { AutoTaskMsgID.KEY_SQL_PROFILES_OK, "Los ajustes SQL automáticos están activados. No hay ningún perfil SQL clave." }  };
}
