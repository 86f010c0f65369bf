/*
 * Supplies Spanish display text for storage-manager monitoring as a java.util.ListResourceBundle,
 * mapping each string key to a localized label, column heading, credential prompt or alert
 * message. The only data is one static two-dimensional array of key/value pairs, and getContents
 * hands that array to the ResourceBundle machinery, which reads it on first lookup and answers
 * later getString calls by key. Alert texts use numbered placeholders such as {0} and {1} that the
 * caller fills at format time. Most alert keys come in pairs, where the "_clear" variant repeats
 * the base text behind the prefix "LIMPIADO: ".
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix "_es" to the base name,
 * so the class name must keep that exact form. A key missing from this table is looked up in the
 * parent bundles of the candidate chain, and if no bundle defines it, getString throws
 * MissingResourceException. Because of this fallback, a key omitted here still resolves, but in
 * the parent bundle's language rather than Spanish. The class adds no state of its own beyond the
 * static table, so every instance serves the same strings.
 */
public class osm_instanceMsg_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this the first time any key is requested and copies the returned
	 * pairs into its own lookup map. The order of rows in the array therefore has no effect on
	 * which value a key returns, as long as each key appears once. Each row must have exactly two
	 * elements: the key as a String first, then the value. Changing the table only takes effect
	 * when a new bundle instance is loaded, since the map is built once per instance.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle and
		// every caller of getContents receives the same array object. Writing into that array, for
		// example replacing a row, changes what any bundle instance loaded later will see. Bundle
		// instances that have already built their lookup map are not affected by such changes.
		return contents;
	}
	static final Object[][] contents = {
		{
		 "EMAGENT_DEFAULT_MESSAGE",
		 "El valor de {0} es {1}"
		},
		{
		 "EMAGENT_DEFAULT_MESSAGE_WITH_KEY",
		 "El valor de {0} para {1} es {2}"
		},
		{
		 "oracle_storage_manager",
		 "Gesti\u00f3n Autom\u00e1tica de Almacenamiento"
		},
		{
		 "oracle_database_OracleHome_iprop",
		 "Ruta de Acceso del Directorio Ra\u00edz de Oracle"
		},
		{
		 "oracle_database_UserName_iprop",
		 "Usuario"
		},
		{
		 "oracle_database_password_iprop",
		 "Contrase\u00f1a"
		},
		{
		 "oracle_database_role_iprop",
		 "Rol"
		},
		{
		 "oracle_database_MachineName_iprop",
		 "Nombre de la M\u00e1quina"
		},
		{
		 "oracle_database_Port_iprop",
		 "Puerto"
		},
		{
		 "oracle_database_SID_iprop",
		 "SID"
		},
		{
		 "oracle_database_SvcName_iprop",
		 "Nombre de Servicio de ASM"
		},
		{
		 "oracle_database_trace_iprop",
		 "Nivel de Rastreo de Perl"
		},
		{
		 "osm_instance_resp",
		 "Respuesta"
		},
		{
		 "resp_oraerr",
		 "Error ORA"
		},
		{
		 "osm_instance_resp_status",
		 "Estado"
		},
		{
		 "osm_instance_diskgroup_usage",
		 "Uso de Grupo de Discos"
		},
		{
		 "osm_instance_dg_name",
		 "Nombre del Grupo de Discos"
		},
		{
		 "osm_instance_total_mb",
		 "Tama\u00f1o (MB)"
		},
		{
		 "osm_instance_free_mb",
		 "Espacio Libre de Grupo de Discos (MB)"
		},
		{
		 "osm_instance_type",
		 "Redundancia"
		},
		{
		 "osm_instance_used_pct",
		 "Porcentaje del Grupo de Discos Utilizado"
		},
		{
		 "osm_instance_usable_file_mb",
		 "Espacio Libre Utilizado del Grupo de Discos (MB)"
		},
		{
		 "osm_instance_usable_total_mb",
		 "Tama\u00f1o Utilizable (MB)"
		},
		{
		 "osm_instance_102_used_pct",
		 "Porcentaje Usado de Grupo de Discos de Forma Segura"
		},
		{
		 "osm_instance_mirror_free_mb",
		 "MB Libres Necesarios para Recuperaci\u00f3n Segura de Fallos"
		},
		{
		 "osm_instance_redundancy_factor",
		 "Factor de Redundancia"
		},
		{
		 "osm_instance_disk_path",
		 "Ruta de Acceso de Disco"
		},
		{
		 "osm_instance_disk_name",
		 "Nombre del Disco"
		},
		{
		 "osm_instance_disk_number",
		 "N\u00famero de Disco"
		},
		{
		 "osm_instance_group_number",
		 "N\u00famero de Grupo"
		},
		{
		 "osm_instance_group_name",
		 "Nombre del Grupo"
		},
		{
		 "osm_instance_database_diskgroup_usage",
		 "Uso de Grupo de Discos de Base de Datos"
		},
		{
		 "osm_instance_db_name",
		 "Nombre de la Base de Datos"
		},
		{
		 "osm_instance_total_bytes",
		 "Total de Bytes"
		},
		{
		 "osm_instance_inst_disk_performance",
		 "Rendimiento de Disco de Instancia"
		},
		{
		 "osm_instance_inst_id",
		 "Identificador de Instancia"
		},
		{
		 "osm_instance_read_write_errs",
		 "Errores de Lectura/Escritura"
		},
		{
		 "osm_instance_read_response_time",
		 "Tiempo de Respuesta de Lectura"
		},
		{
		 "osm_instance_write_response_time",
		 "Tiempo de Respuesta de Escritura"
		},
		{
		 "osm_instance_io_response_time",
		 "Tiempo de Respuesta de E/S"
		},
		{
		 "osm_instance_reads",
		 "Lecturas"
		},
		{
		 "osm_instance_writes",
		 "Escrituras"
		},
		{
		 "osm_instance_io_ps",
		 "IOPS"
		},
		{
		 "osm_instance_read_throughput",
		 "Rendimiento Global de Lectura"
		},
		{
		 "osm_instance_write_throughput",
		 "Rendimiento Global de Escritura"
		},
		{
		 "osm_instance_io_throughput",
		 "Rendimiento Global de E/S"
		},
		{
		 "osm_instance_io_size_mb",
		 "Tama\u00f1o de E/S (MB)"
		},
		{
		 "osm_instance_read_size_mb",
		 "Tama\u00f1o de Lectura (MB)"
		},
		{
		 "osm_instance_write_size_mb",
		 "Tama\u00f1o de Escritura (MB)"
		},
		{
		 "osm_instance_disk_performance",
		 "Rendimiento de Disco de Cluster"
		},
		{
		 "osm_instance_response_time",
		 "Tiempo de Respuesta de E/S"
		},
		{
		 "osm_instance_reads_ps",
		 "Lecturas por Segundo"
		},
		{
		 "osm_instance_writes_ps",
		 "Escrituras por Segundo"
		},
		{
		 "osm_instance_io_per_sec",
		 "E/S por segundo"
		},
		{
		 "osm_instance_writes_throughput",
		 "Rendimiento Global de Escritura"
		},
		{
		 "osm_instance_inst_disk_group_performance",
		 "Rendimiento de Grupo de Discos de Instancia"
		},
		{
		 "osm_instance_single_instance_disk_group_performance",
		 "Rendimiento de Grupo de Discos de Instancia \u00danica"
		},
		{
		 "osm_instance_disk_group_performance",
		 "Rendimiento de Grupo de Discos de Cluster"
		},
		{
		 "oracle_database_alertLog",
		 "Log de Alertas"
		},
		{
		 "oracle_database_alertLog_timeLine",
		 "Registro de Hora/N\u00famero de L\u00ednea"
		},
		{
		 "oracle_database_alertLog_genericErrStack",
		 "Pila de Errores de Log de Alertas"
		},
		{
		 "oracle_database_alertLog_archiveHungErrStack",
		 "Pila de Errores de Proceso de Archivado"
		},
		{
		 "oracle_database_alertLog_blockCorruptErrStack",
		 "Pila de Errores de Corrupci\u00f3n de Bloque de Datos"
		},
		{
		 "oracle_database_alertLog_sessTerminateErrStack",
		 "Pila de Errores de Sesi\u00f3n Terminada"
		},
		{
		 "oracle_database_alertLog_mediaFailureErrStack",
		 "Pila de Errores de Fallo de Medio F\u00edsico"
		},
		{
		 "oracle_database_alertLog_traceFileName",
		 "Nombre de Archivo de Rastreo de Pila de Errores de Log de Alertas"
		},
		{
		 "oracle_database_alertLog_fileName",
		 "Nombre del Log de Alertas"
		},
		{
		 "alertLogStatus",
		 "Estado de Error del Log de Alertas"
		},
		{
		 "alertLogStatus_genericErrors",
		 "Estado de Error del Log de Alertas Gen\u00e9ricas"
		},
		{
		 "alertLogStatus_archiveHungErrors",
		 "Estado de Error del Log de Alertas de Bloqueo del Proceso de Archivado"
		},
		{
		 "alertLogStatus_blockCorruptErrors",
		 "Estado de Error del Log de Alertas de Corrupci\u00f3n de Bloques de Datos"
		},
		{
		 "alertLogStatus_blockCorruptErrors_sht",
		 "Estado de Error de Corrupci\u00f3n de Bloque de Datos"
		},
		{
		 "alertLogStatus_sessTerminateErrors",
		 "Estado de Error del Log de Alertas de Sesi\u00f3n Terminada"
		},
		{
		 "alertLogStatus_sessTerminateErrors_sht",
		 "Estado de Error de Sesi\u00f3n Terminada"
		},
		{
		 "alertLogStatus_mediaFailureErrors",
		 "Estado de Error del Log de Alertas de Fallo de Medio F\u00edsico"
		},
		{
		 "alertLogStatus_mediaFailureErrors_sht",
		 "Estado de Error de Fallo de Medio F\u00edsico"
		},
		{
		 "oracle_database_alertLogContent",
		 "Contenido del Log de Alertas"
		},
		{
		 "oracle_database_alertLog_content",
		 "Contenido"
		},
		{
		 "adrAlertLogIncidentError",
		 "Incidente"
		},
		{
		 "adrAlertLog_timeLine",
		 "Hora/N\u00famero de L\u00ednea"
		},
		{
		 "adrAlertLog_genericIncidentErrStack",
		 "Incidente Gen\u00e9rico"
		},
		{
		 "adrAlertLog_genericInternalErrStack",
		 "Error Interno Gen\u00e9rico"
		},
		{
		 "adrAlertLog_sessTerminateErrStack",
		 "Sesi\u00f3n Terminada"
		},
		{
		 "adrAlertLog_internalSqlErrStack",
		 "Error SQL Interno"
		},
		{
		 "adrAlertLog_accessViolationErrStack",
		 "Violaci\u00f3n de Acceso"
		},
		{
		 "adrAlertLog_redoLogCorruptionErrStack",
		 "Corrupci\u00f3n de Redo Log"
		},
		{
		 "adrAlertLog_fileAccessErrStack",
		 "Error de Acceso de Archivo"
		},
		{
		 "adrAlertLog_inconsistentDbStateErrStack",
		 "Estado de Base de Datos Inconsistente"
		},
		{
		 "adrAlertLog_oraBlockCorruptErrStack",
		 "Corrupci\u00f3n de Bloque de Datos Oracle"
		},
		{
		 "adrAlertLog_deadlockErrStack",
		 "Interbloqueo"
		},
		{
		 "adrAlertLog_outOfMemoryErrStack",
		 "No Hay Suficiente Memoria"
		},
		{
		 "adrAlertLog_clusterErrStack",
		 "Error de Cluster"
		},
		{
		 "adrAlertLog_traceFileName",
		 "Archivo de Rastreo de Error del Log de Alertas"
		},
		{
		 "adrAlertLog_errCodes",
		 "C\u00f3digos de Error Formalizados"
		},
		{
		 "adrAlertLog_fileName",
		 "Nombre del Log de Alertas"
		},
		{
		 "adrAlertLog_impact",
		 "Impacto"
		},
		{
		 "adrAlertLog_incidentId",
		 "Identificador de Incidente"
		},
		{
		 "adrAlertLogOperationalError",
		 "Error Operativo"
		},
		{
		 "adrAlertLog_genericOperationalErrStack",
		 "Error Operativo Gen\u00e9rico"
		},
		{
		 "adrAlertLog_archiveHungErrStack",
		 "Bloqueo del Proceso de Archivado"
		},
		{
		 "adrAlertLog_blockCorruptErrStack",
		 "Corrupci\u00f3n de Bloques de Datos"
		},
		{
		 "adrAlertLog_mediaFailureErrStack",
		 "Fallo de Medio F\u00edsico"
		},
		{
		 "adrAlertLogCheckerFailure",
		 "Fallo de Comprobaci\u00f3n"
		},
		{
		 "adrAlertLog_genericCheckerFailureErrStack",
		 "Fallo de Comprobaci\u00f3n Detectado"
		},
		{
		 "adrAlertLog_numberOfFailures",
		 "N\u00famero de Fallos"
		},
		{
		 "adrAlertLogIncidentErrorStatus",
		 "Estado del Incidente"
		},
		{
		 "adrAlertLogStatus_genericIncidentErrors",
		 "Estado de Incidente Gen\u00e9rico"
		},
		{
		 "adrAlertLogStatus_genericInternalErrors",
		 "Estado de Error Interno Gen\u00e9rico"
		},
		{
		 "adrAlertLogStatus_sessTerminateErrors",
		 "Estado de Sesi\u00f3n Terminada"
		},
		{
		 "adrAlertLogStatus_internalSqlErrors",
		 "Estado de Error SQL Interno"
		},
		{
		 "adrAlertLogStatus_accessViolationErrors",
		 "Estado de Violaci\u00f3n de Acceso"
		},
		{
		 "adrAlertLogStatus_redoLogCorruptionErrors",
		 "Estado de Corrupci\u00f3n de Redo Log"
		},
		{
		 "adrAlertLogStatus_fileAccessErrors",
		 "Estado de Error de Acceso de Archivo"
		},
		{
		 "adrAlertLogStatus_inconsistentDbStateErrors",
		 "Estado de Base de Datos Inconsistente"
		},
		{
		 "adrAlertLogStatus_oraBlockCorruptErrors",
		 "Estado de Corrupci\u00f3n de Bloque de Datos Oracle"
		},
		{
		 "adrAlertLogStatus_deadlockErrors",
		 "Estado de Interbloqueo"
		},
		{
		 "adrAlertLogStatus_outOfMemoryErrors",
		 "Estado de Falta de Memoria"
		},
		{
		 "adrAlertLogStatus_clusterErrors",
		 "Estado de Error de Cluster"
		},
		{
		 "adrAlertLogOperationalErrorStatus",
		 "Estado de Error Operativo"
		},
		{
		 "adrAlertLogStatus_genericOperationalErrors",
		 "Estado de Error Operativo Gen\u00e9rico"
		},
		{
		 "adrAlertLogStatus_archiveHungErrors",
		 "Estado de Bloqueo de Proceso de Archivado"
		},
		{
		 "adrAlertLogStatus_blockCorruptErrors",
		 "Estado de Corrupci\u00f3n de Bloque de Datos"
		},
		{
		 "adrAlertLogStatus_mediaFailureErrors",
		 "Estado de Fallo de Medio F\u00edsico"
		},
		{
		 "adrAlertLog_genericIncidentErrStack_alertmessage",
		 "Se ha detectado el incidente ({0}) en {1} a la hora y en el n\u00famero de l\u00ednea: {2}."
		},
		{
		 "adrAlertLog_genericInternalErrStack_alertmessage",
		 "Se ha detectado el error interno ({0}) en {1} a la hora y en el n\u00famero de l\u00ednea: {2}."
		},
		{
		 "adrAlertLog_sessTerminateErrStack_alertmessage",
		 "Se ha detectado una terminaci\u00f3n de sesi\u00f3n en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_internalSqlErrStack_alertmessage",
		 "Se ha detectado un error SQL interno en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_accessViolationErrStack_alertmessage",
		 "Se ha detectado una violaci\u00f3n de acceso en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_redoLogCorruptionErrStack_alertmessage",
		 "Se ha detectado una corrupci\u00f3n de redo log en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_fileAccessErrStack_alertmessage",
		 "Se ha detectado un error de acceso de archivo en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_oraBlockCorruptErrStack_alertmessage",
		 "Se ha detectado una corrupci\u00f3n de bloque de datos Oracle en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_deadlockErrStack_alertmessage",
		 "Se ha detectado un interbloqueo en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_outOfMemoryErrStack_alertmessage",
		 "Se ha detectado que falta memoria en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_clusterErrStack_alertmessage",
		 "Se ha detectado un error de cl\u00faster en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_genericOperationalErrStack_alertmessage",
		 "Se ha detectado un error operativo ({0}) en {1} a la hora y en el n\u00famero de l\u00ednea: {2}."
		},
		{
		 "adrAlertLog_mediaFailureErrStack_alertmessage",
		 "Se ha detectado un fallo de medio f\u00edsico en {0} a la hora y en el n\u00famero de l\u00ednea: {1}."
		},
		{
		 "adrAlertLog_genericCheckerFailureErrStack_alertmessage",
		 "El comprobador de estado ha encontrado {0} nuevos fallos en {1} a la hora/n\u00famero de l\u00ednea: {2}."
		},
		{
		 "adrAlertLogStatus_genericIncidentErrors_alertmessage",
		 "Se han encontrado {0} tipos distintos de incidentes en el log de alertas."
		},
		{
		 "adrAlertLogStatus_genericInternalErrors_alertmessage",
		 "Se han encontrado errores internos gen\u00e9ricos en el log de alertas."
		},
		{
		 "adrAlertLogStatus_sessTerminateErrors_alertmessage",
		 "Se han encontrado terminaciones de sesi\u00f3n en el log de alertas."
		},
		{
		 "adrAlertLogStatus_internalSqlErrors_alertmessage",
		 "Se han encontrado errores SQL internos en el log de alertas."
		},
		{
		 "adrAlertLogStatus_accessViolationErrors_alertmessage",
		 "Se han encontrado errores de violaci\u00f3n de acceso en el log de alertas."
		},
		{
		 "adrAlertLogStatus_redoLogCorruptionErrors_alertmessage",
		 "Se han encontrado errores de corrupci\u00f3n del redo log en el log de alertas."
		},
		{
		 "adrAlertLogStatus_fileAccessErrors_alertmessage",
		 "Se han encontrado errores de acceso de archivo en el log de alertas."
		},
		{
		 "adrAlertLogStatus_inconsistentDbStateErrors_alertmessage",
		 "Se han encontrado errores de estado de base de datos inconsistente en el log de alertas."
		},
		{
		 "adrAlertLogStatus_oraBlockCorruptErrors_alertmessage",
		 "Se han encontrado errores de corrupci\u00f3n de bloques de datos Oracle en el log de alertas."
		},
		{
		 "adrAlertLogStatus_deadlockErrors_alertmessage",
		 "Se han encontrado interbloqueos en el log de alertas."
		},
		{
		 "adrAlertLogStatus_outOfMemoryErrors_alertmessage",
		 "Se han encontrado errores de falta de memoria en el log de alertas."
		},
		{
		 "adrAlertLogStatus_clusterErrors_alertmessage",
		 "Se han encontrado errores de cluster en el log de alertas."
		},
		{
		 "adrAlertLogStatus_genericOperationalErrors_alertmessage",
		 "Se han encontrado {0} tipos distintos de errores operativos en el log de alertas."
		},
		{
		 "adrAlertLogStatus_archiveHungErrors_alertmessage",
		 "Se han encontrado errores del bloqueo de proceso de archivado en el log de alertas."
		},
		{
		 "adrAlertLogStatus_blockCorruptErrors_alertmessage",
		 "Se han encontrado errores de corrupci\u00f3n de bloques de datos en el log de alertas."
		},
		{
		 "adrAlertLogStatus_mediaFailureErrors_alertmessage",
		 "Se han encontrado errores de fallo de medio f\u00edsico en el log de alertas."
		},
		{
		 "disk_status",
		 "Estado del Disco"
		},
		{
		 "osm_instance_disk_mode_status",
		 "Estado de Modo de Disco"
		},
		{
		 "disk_status_rollup",
		 "Recuento de Discos Fuera de L\u00ednea"
		},
		{
		 "osm_instance_delta_offline",
		 "Discos Fuera de L\u00ednea Delta"
		},
		{
		 "ofs_response_metric_name",
		 "Respuesta del Sistema de Archivos de Cluster de ASM"
		},
		{
		 "volume_device",
		 "Dispositivo del Volumen"
		},
		{
		 "ofs_mountpoint",
		 "Punto de Montaje"
		},
		{
		 "status",
		 "Estado"
		},
		{
		 "ofs_corrupted",
		 "Sistema de Archivos de Cluster de ASM Corrupto"
		},
		{
		 "ofs_host",
		 "Host"
		},
		{
		 "ofs_state_metric_name",
		 "Estado del Sistema de Archivos de Cluster de ASM"
		},
		{
		 "single_instance_ofs_summary_metric_name",
		 "Sistema de Archivos de Cluster de ASM"
		},
		{
		 "ofs_availability",
		 "Disponibilidad del Sistema de Archivos de Cluster de ASM"
		},
		{
		 "ofs_corrupt",
		 "Sistema de Archivos de Cluster de ASM Corrupto"
		},
		{
		 "ofs_uptime",
		 "Tiempo de Disponibilidad del Sistema de Archivos de Cluster de ASM"
		},
		{
		 "ofs_state",
		 "Estado"
		},
		{
		 "ofs_mount_state",
		 "Estado de Montaje del Sistema de Archivos de Cluster de ASM"
		},
		{
		 "volume_name",
		 "Nombre del Volumen"
		},
		{
		 "ofs_diskgroup",
		 "Grupo de Discos"
		},
		{
		 "ofs_blocksize_kb",
		 "Tama\u00f1o del Bloque (KB)"
		},
		{
		 "dg_alloc_size_gb",
		 "Espacio Asignado (GB)"
		},
		{
		 "ofs_size_gb",
		 "Tama\u00f1o (GB)"
		},
		{
		 "ofs_free_gb",
		 "Libre (GB)"
		},
		{
		 "ofs_used_gb",
		 "Usado (GB)"
		},
		{
		 "ofs_used_pct",
		 "Sistema de Archivos de Cluster de ASM (%)"
		},
		{
		 "ofs_asm_inst",
		 "Instancia de ASM"
		},
		{
		 "ofs_snap_used_mb",
		 "Espacio de Instant\u00e1nea Usado (MB)"
		},
		{
		 "volumes_summary_metric_name",
		 "Vol\u00famenes de ASM"
		},
		{
		 "volume_status",
		 "Estado"
		},
		{
		 "volume_usage",
		 "Uso"
		},
		{
		 "volume_mountpoint",
		 "Punto de Montaje"
		},
		{
		 "volume_diskgroup",
		 "Grupo de Discos"
		},
		{
		 "volume_size_gb",
		 "Tama\u00f1o (GB)"
		},
		{
		 "volume_redundancy",
		 "Redundancia"
		},
		{
		 "volume_host",
		 "Host"
		},
		{
		 "volume_inst_performance",
		 "Rendimiento de Volumen de Instancia"
		},
		{
		 "volume_cluster_inst_performance",
		 "Rendimiento de Volumen de Cluster"
		},
		{
		 "diskgroup_imbalance_status",
		 "Estado No Coincidente de Grupo de Discos"
		},
		{
		 "imbalanced_diskgroup_count",
		 "Recuento No Coincidente de Grupo de Discos"
		},
		{
		 "Response_Status_alertmessage",
		 "Fallo al conectar a la instancia de ASM. {0}"
		},
		{
		 "Response_Status_alertmessage_clear",
		 "LIMPIADO: Fallo al conectar a la instancia de ASM. {0}"
		},
		{
		 "DiskGroup_Usage_alertmessage",
		 "El grupo de discos {0} se ha utilizado un {1}%."
		},
		{
		 "DiskGroup_Usage_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} se ha utilizado un {1}%."
		},
		{
		 "DiskGroup_102_usage_alertmessage",
		 "El grupo de discos {0} ha utilizado un {1}% del espacio libre utilizable de forma segura."
		},
		{
		 "DiskGroup_102_usage_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} ha utilizado un {1}% del espacio libre utilizable de forma segura."
		},
		{
		 "Diskgroup_Usable_Free_Size_alertmessage",
		 "El tama\u00f1o libre utilizable para el grupo de discos {0} ha bajado a {1} (MB)."
		},
		{
		 "Diskgroup_Usable_Free_Size_alertmessage_clear",
		 "LIMPIADO: El tama\u00f1o libre utilizable para el grupo de discos {0} ha bajado a {1} (MB)."
		},
		{
		 "Diskgroup_Free_Size_alertmessage",
		 "El tama\u00f1o libre total para el grupo de discos {0} ha bajado a {1} (MB)."
		},
		{
		 "Diskgroup_Free_Size_alertmessage_clear",
		 "LIMPIADO: El tama\u00f1o libre total para el grupo de discos {0} ha bajado a {1} (MB)."
		},
		{
		 "Disk_ReadWrite_alertmessage",
		 "El disco {0}.{1} tiene {2} errores de lectura/escritura."
		},
		{
		 "Disk_ReadWrite_alertmessage_clear",
		 "LIMPIADO: El disco {0}.{1} tiene {2} errores de lectura/escritura."
		},
		{
		 "alertLog_genericErrStack_alertmessage",
		 "La pila de errores ORA ({0}) est\u00e1 registrada en {1}."
		},
		{
		 "alertLog_genericErrStack_alertmessage_clear",
		 "LIMPIADO: La pila de errores ORA ({0}) est\u00e1 registrada en {1}."
		},
		{
		 "alertLog_archiveHungErrStack_alertmessage",
		 "El proceso de archivado se ha bloqueado a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLog_archiveHungErrStack_alertmessage_clear",
		 "LIMPIADO: El proceso de archivado se ha bloqueado a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLog_blockCorruptErrStack_alertmessage",
		 "Se ha corrompido un bloque de datos a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLog_blockCorruptErrStack_alertmessage_clear",
		 "LIMPIADO: Se ha corrompido un bloque de datos a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLog_sessTerminateErrStack_alertmessage",
		 "Se ha terminado una sesi\u00f3n a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLog_sessTerminateErrStack_alertmessage_clear",
		 "LIMPIADO: Se ha terminado una sesi\u00f3n a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLog_mediaFailureErrStack_alertmessage",
		 "Se ha detectado un fallo de medio f\u00edsico a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLog_mediaFailureErrStack_alertmessage_clear",
		 "LIMPIADO: Se ha detectado un fallo de medio f\u00edsico a la hora y en el n\u00famero de l\u00ednea: {0}."
		},
		{
		 "alertLogStatus_genericErrors_alertmessage",
		 "Se han encontrado {0} tipos distintos de errores ORA en el log de alertas."
		},
		{
		 "alertLogStatus_genericErrors_alertmessage_clear",
		 "LIMPIADO: Se han encontrado {0} tipos distintos de errores ORA en el log de alertas."
		},
		{
		 "alertLogStatus_archiveHungErrors_alertmessage",
		 "Se han encontrado errores del bloqueo de proceso de archivado en el log de alertas."
		},
		{
		 "alertLogStatus_archiveHungErrors_alertmessage_clear",
		 "LIMPIADO: Se han encontrado errores del bloqueo de proceso de archivado en el log de alertas."
		},
		{
		 "alertLogStatus_blockCorruptErrors_alertmessage",
		 "Se han encontrado errores de corrupci\u00f3n de bloques de datos en el log de alertas."
		},
		{
		 "alertLogStatus_blockCorruptErrors_alertmessage_clear",
		 "LIMPIADO: Se han encontrado errores de corrupci\u00f3n de bloques de datos en el log de alertas."
		},
		{
		 "alertLogStatus_sessTerminateErrors_alertmessage",
		 "Se han encontrado terminaciones de sesi\u00f3n en el log de alertas."
		},
		{
		 "alertLogStatus_sessTerminateErrors_alertmessage_clear",
		 "LIMPIADO: Se han encontrado terminaciones de sesi\u00f3n en el log de alertas."
		},
		{
		 "alertLogStatus_mediaFailureErrors_alertmessage",
		 "Se han encontrado errores de fallo de medio f\u00edsico en el log de alertas."
		},
		{
		 "alertLogStatus_mediaFailureErrors_alertmessage_clear",
		 "LIMPIADO: Se han encontrado errores de fallo de medio f\u00edsico en el log de alertas."
		},
		{
		 "modeStatusErr_alertmessage",
		 "El disco {0}.{1} est\u00e1 fuera de l\u00ednea."
		},
		{
		 "modeStatusErr_alertmessage_clear",
		 "LIMPIADO: El disco {0}.{1} est\u00e1 fuera de l\u00ednea."
		},
		{
		 "modeStatusCount_alertmessage",
		 "{0} discos est\u00e1n fuera de l\u00ednea."
		},
		{
		 "modeStatusCount_alertmessage_clear",
		 "LIMPIADO: {0} discos est\u00e1n fuera de l\u00ednea."
		},
		{
		 "CREDS_SYSDBA_USER",
		 "Usuario SYSDBA"
		},
		{
		 "CREDS_SYSDBA_PASSWORD",
		 "Contrase\u00f1a SYSDBA"
		},
		{
		 "CREDS_SYSDBA_ROLE",
		 "Rol SYSDBA"
		},
		{
		 "CREDS_ASM_CREDS",
		 "Credenciales de ASM"
		},
		{
		 "CREDS_ASM_USERNAME",
		 "Usuario"
		},
		{
		 "CREDS_ASM_PASSWORD",
		 "Contrase\u00f1a"
		},
		{
		 "CREDS_ASM_ROLE",
		 "Rol"
		},
		{
		 "CREDS_ASM_HOSTCREDS",
		 "Credenciales de Host de ASM"
		},
		{
		 "CREDS_ASM_DBCREDS_SYSDBA",
		 "Credenciales SYSDBA de ASM"
		},
		{
		 "CREDS_ASM_DBCREDS_SYSASM",
		 "Credenciales SYSASM de ASM"
		},
		{
		 "CREDS_SYSASM_USER",
		 "Usuario SYSASM"
		},
		{
		 "CREDS_ASM_DBHOSTCREDS",
		 "Credenciales de Host de ASM"
		},
		{
		 "CREDS_SYSASM_PASSWORD",
		 "Contrase\u00f1a SYSASM"
		},
		{
		 "CREDS_SYSASM_ROLE",
		 "Rol SYSASM"
		},
		{
		 "CREDS_HOST_USER",
		 "Usuario de Host"
		},
		{
		 "CREDS_HOST_PASSWORD",
		 "Contrase\u00f1a de Host"
		},
		{
		 "CREDS_ASM_CREDS_MON",
		 "Credenciales de Control de ASM"
		},
		{
		 "CREDS_ASM_USERNAME_MON",
		 "Usuario de Control de ASM"
		},
		{
		 "CREDS_ASM_PASSWORD_MON",
		 "Contrase\u00f1a de Control de ASM"
		},
		{
		 "CREDS_ASM_ROLE_MON",
		 "Rol de Control de ASM"
		},
		{
		 "CREDS_DATABASE_USERNAME",
		 "Nombre de Usuario de ASM"
		},
		{
		 "CREDS_DATABASE_PASSWORD",
		 "Contrase\u00f1a de ASM"
		},
		{
		 "CREDS_DATABASE_ROLE",
		 "Rol de ASM"
		},
		{
		 "diskGroupRebalance_alertmessage",
		 "El grupo de discos {0} se debe volver a equilibrar porque el uso de espacio no coincidente entre discos es alto."
		},
		{
		 "diskGroupRebalance_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} se debe volver a equilibrar porque el uso de espacio no coincidente entre discos es alto."
		},
		{
		 "diskGroupRebalance2_alertmessage",
		 "El grupo de discos {0} necesita un nuevo equilibrio porque al menos un disco tiene poco espacio."
		},
		{
		 "diskGroupRebalance2_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} necesita un nuevo equilibrio porque al menos un disco tiene poco espacio."
		},
		{
		 "diskgroup_fg_imbalance",
		 "Estado No Coincidente de Grupo de Fallos"
		},
		{
		 "actual_imbalance_pct",
		 "Porcentaje (%)  Real No Coincidente"
		},
		{
		 "actual_min_free_pct",
		 "Porcentaje M\u00ednimo Libre Real"
		},
		{
		 "operation",
		 "Operaci\u00f3n"
		},
		{
		 "power",
		 "Potencia"
		},
		{
		 "rebal_in_progress",
		 "Nuevo Equilibrio en Curso"
		},
		{
		 "total_disks",
		 "Total de Discos"
		},
		{
		 "available_disks",
		 "Discos Disponibles"
		},
		{
		 "failure_group_status",
		 "Estado del Grupo de Fallos"
		},
		{
		 "unavailable_failure_group",
		 "Grupo de Fallos No Disponible"
		},
		{
		 "unavailable_failure_group_count",
		 "Recuento del Grupo de Fallos No Disponible"
		},
		{
		 "failure_group_name",
		 "Nombre del Grupo de Fallos"
		},
		{
		 "failureGroupUnavailable_alertmessage",
		 "El grupo de fallos {0}.{1} no est\u00e1 disponible."
		},
		{
		 "failureGroupUnavailable_alertmessage_clear",
		 "LIMPIADO: El grupo de fallos {0}.{1} no est\u00e1 disponible."
		},
		{
		 "percent_used",
		 "Porcentaje Usado"
		},
		{
		 "free_space",
		 "Espacio Libre"
		},
		{
		 "maximum_used_pct",
		 "Porcentaje M\u00e1ximo de Disco Usado con Nuevo Equilibrio"
		},
		{
		 "partner_count_imbalance",
		 "Varianza No Coincidente de Recuento de Discos"
		},
		{
		 "partner_space_imbalance_pct",
		 "Porcentaje No Coincidente de Tama\u00f1o de Disco"
		},
		{
		 "imbalance_pct",
		 "Porcentaje de Grupo de Discos No Coincidente"
		},
		{
		 "rebalance_power",
		 "Potencia de Nuevo Equilibrio"
		},
		{
		 "disk_size_variance_pct",
		 "Porcentaje de Varianza de Tama\u00f1o de Disco"
		},
		{
		 "min_free_pct",
		 "Porcentaje M\u00ednimo de Disco Libre sin Nuevo Equilibrio"
		},
		{
		 "diskGroup_redundancy",
		 "Redundancia de Grupo de Discos"
		},
		{
		 "disk_count",
		 "Recuento de Discos"
		},
		{
		 "failGroup_count",
		 "Recuento del Grupo de Fallos"
		},
		{
		 "alert_disk_count",
		 "Recuento de Discos para Alertas"
		},
		{
		 "inactive_partner_count",
		 "Recuento de Partner Inactivo"
		},
		{
		 "diskGroupFGRebalance_alertmessage",
		 "El grupo de discos {0} tiene grupos de fallos de tama\u00f1os diferentes. Cambie la configuraci\u00f3n."
		},
		{
		 "diskGroupFGRebalance_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} tiene grupos de fallos de tama\u00f1os diferentes. Cambie la configuraci\u00f3n."
		},
		{
		 "diskGroupRebalanceInProg_alertmessage",
		 "Aumente la potencia de nuevo equilibrio para el grupo de discos {0} porque al menos un disco tiene muy poco espacio."
		},
		{
		 "diskGroupRebalanceInProg_alertmessage_clear",
		 "LIMPIADO: Aumente la potencia de nuevo equilibrio para el grupo de discos {0} porque al menos un disco tiene muy poco espacio."
		},
		{
		 "diskGroupNoSpace_alertmessage",
		 "El grupo de discos {0} ya no tiene espacio libre. Libere espacio o agregue espacio de almacenamiento."
		},
		{
		 "diskGroupNoSpace_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} ya no tiene espacio libre. Libere espacio o agregue espacio de almacenamiento."
		},
		{
		 "diskGroupFGPImbalance_alertmessage",
		 "El grupo de discos {0} tiene grupos de fallos con n\u00fameros de discos diferentes que pueden conducir a un uso de espacio no \u00f3ptimo. Si cambia la configuraci\u00f3n, el problema se puede reducir."
		},
		{
		 "diskGroupFGPImbalance_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} tiene grupos de fallos con n\u00fameros de discos diferentes que pueden conducir a un uso de espacio sub\u00f3ptimo. Si cambia la configuraci\u00f3n, el problema se puede reducir."
		},
		{
		 "diskGroupFGSImbalance_alertmessage",
		 "El grupo de discos {0} tiene grupos de fallos con discos de diferentes tama\u00f1os que pueden conducir a un uso de espacio sub\u00f3ptimo. Si cambia la configuraci\u00f3n, el problema se puede reducir."
		},
		{
		 "diskGroupFGSImbalance_alertmessage_clear",
		 "LIMPIADO: El grupo de discos {0} tiene grupos de fallos con discos de diferentes tama\u00f1os que pueden conducir a un uso de espacio sub\u00f3ptimo. Si cambia la configuraci\u00f3n, el problema se puede reducir."
		},
		{
		 "OFS_Mount_State_alertmessage",
		 "El dispositivo del volumen {0} est\u00e1 desmontado en el host {1}."
		},
		{
		 "OFS_Mount_State_alertmessage_clear",
		 "LIMPIADO: El dispositivo del volumen {0} est\u00e1 desmontado en el host {1}."
		},
		{
		 "OFS_Response_Status_alertmessage",
		 " El sistema de archivos de cluster de ASM {0} no est\u00e1 disponible en el host {1}."
		},
		{
		 "OFS_Response_Status_alertmessage_clear",
		 "LIMPIADO: El sistema de archivos de cluster de ASM {0} no est\u00e1 disponible en el host {1}."
		},
		{
		 "OFS_Space_Usage_alertmessage",
		 "El sistema de archivos de cluster de ASM que utiliza el dispositivo del volumen {0} est\u00e1 un {1}% lleno. Cambie el tama\u00f1o del sistema de archivos para agregar m\u00e1s espacio."
		},
		{
		 "OFS_Space_Usage_alertmessage_clear",
		 "LIMPIADO: El sistema de archivos de cluster de ASM que utiliza el dispositivo del volumen {0} est\u00e1 un {1}% lleno."
		},
		{
		 "OFS_Response_Corrupted_alertmessage",
		 "El sistema de archivos de cluster de ASM que utiliza el dispositivo del volumen {0} tiene secciones corruptas. Ejecute una operaci\u00f3n de comprobaci\u00f3n y reparaci\u00f3n en el sistema de archivos para solucionar el problema."
		},
		{
		 "OFS_Response_Corrupted_alertmessage_clear",
		 "LIMPIADOS: El sistema de archivos de cluster de ASM que utiliza el dispositivo del volumen {0} tiene secciones corruptas."
		},
		{
		 "cluster_resource_name",
		 "Recurso de Cluster"
		},
		{
		 "resource_name",
		 "Nombre del Recurso"
		},
		{
		 "isHasManaged",
		 "ASM Gestionada por HA de Instancia \u00danica"
		},
		{
		 "crsHome",
		 "Directorio Ra\u00edz de CRS"
		}
	};

}
