/*
 * Supplies the Spanish text for the recovery settings screens as a ListResourceBundle: each row of
 * a static two-column table pairs a lookup key with its translated string.
 * ResourceBundle.getBundle chooses this class for a Spanish locale because of the _es suffix on
 * the base name, then creates it through the no-argument constructor. ListResourceBundle calls
 * getContents to build its key map on the first lookup. Any key not found here is then looked up
 * in the parent bundle of the locale chain, such as the base bundle without a suffix. Callers
 * therefore depend only on the keys, and this table must use exactly the same key strings as the
 * other language tables.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public, and its name must be the base name plus the locale suffix, or
 * getBundle will not find it for a Spanish locale and will fall back to another bundle. Keys are
 * matched case-sensitively and character for character. Some rows are kept in two key forms: for
 * example, "ARCHIVED LOG" and "ARCHIVELOG" both map to the same text, so a caller can pass a type
 * name with or without the space. A key missing from every bundle in the chain makes getString
 * throw MissingResourceException rather than return null.
 */
public class RecoveryMsg_es extends ListResourceBundle
{
   /**
    * getBundle creates the bundle by reflection through this public no-argument constructor, so
    * the class must keep it. It holds no state of its own, because every string lives in the
    * static table shared by all instances.
    */
   public RecoveryMsg_es()
   {
   }
   /**
     * Get the content of the message array
     */
   public Object[][] getContents()
   {
      return contents;
   }

  /**
    * The message array.
    */
   static final Object[][] contents = {

             {"MAINTITLE", "Valores de Recuperaci\u00f3n"},
             {"INSTANCETITLE","Recuperaci\u00f3n de Instancia"},
             {"MEADIATITLE","Recuperaci\u00f3n del Medio F\u00edsico"},
             {"AREATITLE","Recuperaci\u00f3n de Flash"},
             {"CURRENTMTTR","Tiempo Medio Actual Estimado para la Recuperaci\u00f3n (segundos)"},
             {"SECONDS","Segundos"},
             {"MINUTES","Minutos"},
             {"DESIREDMTTR","Tiempo Medio Deseado para la Recuperaci\u00f3n"},
             {"ARCHIVELOGMODE","Modo ARCHIVELOG"},
             {"AUTOARCHIVE","Redo Logs Archivados Autom\u00e1ticamente"},
             {"LOGARCHIVEFORMAT","Formato del Nombre de Archivo de Archive Log"},
             {"RECOVERYAREALOCATION","Ubicaci\u00f3n del \u00c1rea de Recuperaci\u00f3n de Flash"},
             {"RECOVERYAREASIZE","Tama\u00f1o del \u00c1rea de Recuperaci\u00f3n de Flash"},
             {"RECOVERYAREASIZEUSED","Tama\u00f1o del \u00c1rea de Recuperaci\u00f3n de Flash Usada "},
             {"RECOVERYAREASIZEUNUSED","\u00c1rea de Recuperaci\u00f3n de Flash Libre "},
             {"RECOVERYAREASIZERECLAIM","\u00c1rea de Recuperaci\u00f3n de Flash Reclamable "},
             {"RECOVERYAREASIZENONRECLAIM","\u00c1rea de Recuperaci\u00f3n de Flash No Reclamable"},
             {"ENABLE","Activar"},
             {"DISABLE","Desactivar"},
             {"ARCHIVELOGCOMPRESSION","Comprimir Redo Logs Archivados"},
             {"DESTINATION","Destino de Redo Log Archivado"},
             {"STATUS","Estado"},
             {"NUM","N\u00famero"},
             {"QUOTA","Cuota (512 B)"},
             {"SHOWSQL","Mostrar SQL"},
             {"REVERT","Revertir"},
             {"APPLY","Aplicar"},
             {"TRYAGAIN","Volver a Intentar"},
             {"ENABLEADVISORIES","Activar Consejo"},
             {"CANCEL","Cancelar"},
             {"OK","Aceptar"},
             {"YES","S\u00ed"},
             {"NO","No"},
             {"CONFIRMATION","Confirmaci\u00f3n"},
             {"INPUTERROR","Error de Entrada"},
             {"INPUTERRORMSG","Corrija los siguientes errores:"},
             {"SQLERROR","Error SQL"},
             {"SQLERRORMSG","Corrija los siguientes errores:"},
             {"WARNING","Advertencia"},
             {"RESTARTDBMSG","Los cambios se han aplicado correctamente. Sin embargo, debe reiniciar la base de datos para implementar los cambios. \u00bfDesea reiniciar la base de datos ahora?"},
             {"RESTARTDBMSG_BACKUP","Los cambios se han aplicado correctamente. Sin embargo, debe reiniciar la base de datos para implementar los cambios. \u00bfDesea reiniciar la base de datos ahora? Asimismo, Oracle recomienda que realice una copia de seguridad completa de la base de datos inmediatamente despu\u00e9s de reiniciar la base de datos"},
             {"UPDATE","Mensaje de Actualizaci\u00f3n"},
             {"CHANGEMADEMSG","Los cambios se han aplicado correctamente."},
             {"SPFILECHANGEMADEMSG","Los cambios de SPFILE se han aplicado correctamente."},
             {"NOCHANGEMSG","No hay ning\u00fan cambio que aplicar."},
             {"NOTSYSDBAMSG","No est\u00e1 conectado con privilegios SYSDBA. S\u00f3lo se pueden editar los controles de par\u00e1metros din\u00e1micos."},
             {"SYSOPERERROR","Error de SYSOPER"},
             {"SYSOPERERRORMSG","Para ver o editar los par\u00e1metros de recuperaci\u00f3n, debe conectarse como SYSDBA o Normal."},             
             {"ERRORMSGNO1","Debe ser un entero."},
             {"ERRORMSGNO2","Debe ser un entero no negativo."},
	     {"INSTANCERECOVERYMODEMSG","La funci\u00f3n de punto de control de inicio r\u00e1pido se activa especificando un valor de tiempo medio deseado para la recuperaci\u00f3n (MTTR) distinto de cero, que se utilizar\u00e1 para establecer el par\u00e1metro de inicializaci\u00f3n FAST_START_MTTR_TARGET. Este par\u00e1metro controla la cantidad de tiempo que tarda la base de datos en realizar la recuperaci\u00f3n de fallo para una \u00fanica instancia. Cuando se desactiva el punto de control de inicio r\u00e1pido, Oracle mantiene autom\u00e1ticamente la velocidad del punto de control, de modo que se alcance el MTTR solicitado. Al definir el valor como 0, esta funcionalidad se desactivar\u00e1."},
             {"ARCHIVELOGMODEMSG","La base de datos est\u00e1 actualmente en modo ARCHIVELOG. "},
             {"NOTARCHIVELOGMODEMSG","La base de datos est\u00e1 actualmente en modo NOARCHIVELOG. "},
             {"LOGARCHIVEADIVCEMSG","En modo ARCHIVELOG, se pueden realizar copias de seguridad con la base de datos activa y las \u00faltimas recuperaciones, pero debe proporcionar espacio para los archivos redo log. Si cambia la base de datos al modo ARCHIVELOG, deber\u00eda realizar una copia de seguridad inmediatamente. En modo NOARCHIVELOG, s\u00f3lo se pueden realizar copias de seguridad en fr\u00edo y se pueden perder los datos en caso de corrupci\u00f3n de la base de datos."},
             {"LOGARCHIVEFILEMSG","Se recomienda escribir los redo log archivados en varias ubicaciones de los distintos discos."},
             {"UPGRADELOGARCHIVEDESTMSG","La base de datos no est\u00e1 utilizando actualmente los par\u00e1metros log_archive_dest_n. Al hacer clic en el bot\u00f3n Aplicar, la base de datos cambiar\u00e1 para utilizar estos par\u00e1metros."},
             {"MTTR_AD_UNAVAILABLE","El consejo de MTTR no est\u00e1 disponible todav\u00eda"},
             {"LOGFILENUMMSG","Puede especificar hasta "},
             {"LOGFILENUMMSG2"," destinos de redo log archivados."},
	     {"AUTOARCHIVE_DESC","Si no se activa, los archivos log se deben archivar manualmente."},
	     {"REVERTTITLE","Mensaje de Reversi\u00f3n"},
             {"REVERTMSG","Se han revertido todos los cambios."},
             {"DATABASEERROR","Error de Base de Datos"},
             {"APPLYSPFILEONLYMSG", "Aplicar los cambios de par\u00e1metro de inicializaci\u00f3n s\u00f3lo al archivo SPFILE. Si no se selecciona, los cambios de par\u00e1metro se realizar\u00e1n en el SPFILE y en la instancia en ejecuci\u00f3n."},
             {"STATICPARAMTOKEN","*"},
             {"STATICPARAMMSG", "* Los cambios a este valor o par\u00e1metro necesitan un reinicio de base de datos."},
             {"LOGARCHIVEFORMAT_DESC","Regla de nomenclatura para archivos redo log archivados: %s: N\u00famero de secuencia de log; %t: N\u00famero de thread; %S y %T: Rellena el nombre de archivo a la izquierda con ceros."},
             {"NOSQLCHANGE","No hay ning\u00fan cambio o los cambios no se pueden aplicar utilizando los SQL."},
             {"MAXVALUEMSG","Valor m\u00e1ximo en todas las instancias."},
             {"VALUEDIFMSG","El valor es diferente entre las instancias."},
             {"RECOVERYAREAMSG","Se recomienda utilizar el \u00e1rea de recuperaci\u00f3n de flash para automatizar la gesti\u00f3n de copia de seguridad en disco."},
             {"RECOVERYAREAMSG_PRE_TENTWO","Esta base de datos utiliza un \u00e1rea de recuperaci\u00f3n de flash. El \u00e1rea de recuperaci\u00f3n de flash utilizable incluye espacio libre y reclamable. La realizaci\u00f3n de copias de seguridad en un almacenamiento terciario es una forma de convertir el espacio en reclamable."},
             {"RECOVERYAREAMSG_TENTWO_PLUS","La base de datos utiliza un \u00e1rea de recuperaci\u00f3n de flash. El gr\u00e1fico muestra el especio que utiliza cada tipo de archivo que Oracle no puede reclamar. La realizaci\u00f3n de copias de seguridad en un almacenamiento terciario es una forma de convertir el espacio en reclamable. El \u00e1rea de recuperaci\u00f3n de flash utilizable incluye espacio libre y reclamable."},
             {"RECOVERYAREASIZE_DESC","El tama\u00f1o del \u00e1rea de recuperaci\u00f3n de flash se debe definir al establecer la ubicaci\u00f3n"},
             {"ARCLOGCOMPRESSION_DESC","Si se cambia, el nuevo valor se aplicar\u00e1 durante el pr\u00f3ximo cambio de log."},
             {"ERROR_EMPTY","No puede estar vac\u00edo"},
             {"ERROR_REP","Se ha obtenido una excepci\u00f3n al consultar el repositorio para SID, nombre de la base de datos y directorio ra\u00edz de Oracle: "},
             {"ERROR_DB","Se ha obtenido una excepci\u00f3n al consultar la base de datos para {0}: "},
             {"ERROR_ROP","Se ha obtenido una excepci\u00f3n al cambiar el modo de archive log: "},
             {"ERROR_RFRSH_CON","Se ha obtenido una excepci\u00f3n al refrescar la conexi\u00f3n a la base de datos despu\u00e9s de reiniciarla: "},
             {"ERROR_RFRSH_REC_DATA","Se ha obtenido una excepci\u00f3n al refrescar los valores de recuperaci\u00f3n despu\u00e9s de reiniciar la base de datos: "},
             {"ENABLEFLASHBACK","Activar Flashback de Base de Datos"},
             {"ENABLEFLASHBACK_DESC","El flashback de base de datos se puede utilizar para una recuperaci\u00f3n point-in-time r\u00e1pida de base de datos, ya que devuelve la base de datos a un punto en el tiempo anterior sin restaurar archivos. El flashback es el m\u00e9todo de recuperaci\u00f3n point-in-time preferido del asistente de recuperaci\u00f3n cuando corresponde. Se debe definir el \u00e1rea de recuperaci\u00f3n de flash para activar el flashback de base de datos. "},
             {"SPECIFYRETENTIONTIME", "Especifique el nivel al que desea realizar un flashback en la base de datos en el futuro"},
             {"RETENTIONTIME","Tiempo de Retenci\u00f3n de Flashback"},
             {"HOURS","Horas"},
             {"FLASHBACKSIZE","Tama\u00f1o Actual de Logs de Flashback"},
             {"FLASHBACKSCN","SCN M\u00e1s Bajo en Datos de Flashback"},
             {"FLASHBACKTIME", "Hora de Flashback"},
             {"FLASHBACKTIME_TIP", "Especifique el nivel al que se podr\u00e1 realizar un flashback en la base de datos en el pasado"},
             {"TYPE", "Tipo"},
             {"PRIMARYTYPE", "Local"},
             {"STANDBYTYPE", "Remoto"},
             {"ERROR_NOTDBA", "El nombre de usuario del sistema operativo especificado no est\u00e1 en el grupo del DBA. Proporcione credenciales de base de datos."},
            {"PROCECCING_MSG","El servidor est\u00e1 procesando la solicitud. Espere..."}, 
            {"PROCECCING_HD","Solicitudes en Curso"}, 
            {"MAIN_WRN_MSG","Se han detectado las siguientes advertencias. Se recomienda que limpie las advertencias antes de aplicar cualquier cambio. \u00bfSeguro que desea continuar? "},
            {"FLASH_ARCHIVE_WRN_MSG", "Flashback no se puede activar si la base de datos est\u00e1 en modo NOARCHIVELOG. "},
            {"FLASH_RECAREA_WRN_MSG", "Flashback no se puede activar si el \u00e1rea de recuperaci\u00f3n de flash no est\u00e1 definida."},
            {"FLASH_NOARCHIVE_WRN_MSG", "El modo ARCHIVELOG no se puede desactivar si el registro de flashback est\u00e1 activado. "},
            {"GRP_ARCHIVE_WRN_MSG", "El modo ARCHIVELOG no se puede desactivar porque existe un punto de restauraci\u00f3n garantizado. "},
            {"PFILE_WARNINGS", "La base de datos no est\u00e1 utilizando SPFILE. Si se reinicia la base de datos, se perder\u00e1n los cambios en los par\u00e1metros de inicializaci\u00f3n "},
            {"DG_WARNINGS","Data Guard Broker debe estar activado para cambiar el modo Flashback."},
            {"FLASHBACK","Flashback"},
            {"DG_FSFO_WARNING","El failover de inicio r\u00e1pido est\u00e1 activado para esta base de datos. Este failover necesita flashback para volver a instanciar una base de datos primaria anterior despu\u00e9s de un failover. Si desactiva el flashback, no se podr\u00e1 volver a instanciar la base de datos si es la primaria en el momento del failover."},
            {"DG_ARCHDEST_WARNING","Data Guard Broker est\u00e1 gestionando esta base de datos. No se deben realizar cambios directamente a los par\u00e1metros de destino de redo log archivados, ya que Data Guard Broker gestiona estos valores autom\u00e1ticamente."},
            {"DG_ARCHLOG_WARNING","No se puede colocar la base de datos en modo NOARCHIVELOG, ya que actualmente es miembro de una configuraci\u00f3n de Data Guard."},
            {"LOG_ARCH_DESTS","Destinos de Archive Log"},
            {"PIE_CHART_TITLE","Uso del \u00c1rea de Recuperaci\u00f3n de Flash"},
            {"ARCHIVED LOG","Redo Log Archivado"},
            {"BACKUP PIECE","Parte de Copia de Seguridad"},
            {"FLASHBACK LOG","Log de Flashback"},
            {"IMAGE COPY","Copia de Imagen"},
            {"REDO LOG","Log en L\u00ednea"},
            {"CONTROL FILE","Archivo de Control"},
            {"FOREIGN ARCHIVED LOG","Archive Log Ajeno"},
            {"ARCHIVELOG", "Redo Log Archivado"},
            {"BACKUPPIECE","Parte de Copia de Seguridad"},
            {"FLASHBACKLOG", "Log de Flashback"},
            {"IMAGECOPY","Copia de Imagen"},
            {"ONLINELOG","Log en L\u00ednea"},
            {"CONTROLFILE","Archivo de Control"},
            {"USABLE","Utilizable"},
            {"NOT_APPLICABLE","n/a"},
            {"CREDENTIAL_FOR_DIR_CHECK_HEAD","Verificar Ubicaci\u00f3n de \u00c1rea de Recuperaci\u00f3n de Flash: Especificar Credenciales de Host"},
            {"CREATE_DIR_HEADER","Crear Ubicaci\u00f3n del \u00c1rea de Recuperaci\u00f3n de Flash"},
            {"CREATE_DIR_DESCRIPTION","La ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada no existe. \u00bfDesea crear el directorio?"},
            {"FILE_DEST_EXIST_WRN_MSG","Enterprise Manager no ha podido comprobar la existencia de la ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada. \u00bfDesea continuar?"},
            {"FILE_DEST_NOT_SHARED", "La ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada no est\u00e1 compartida en todas las instancias de la base de datos de cluster. Especifique una ubicaci\u00f3n compartida."},
            {"FILE_DEST_SHARED_WRN_MSG", "Enterprise Manager no ha podido comprobar que la ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada est\u00e9 compartida en todas las instancias de la base de datos de cluster. \u00bfDesea continuar?"},
            {"FILE_DEST_CREATION_FAILED","Fallo al crear la ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash {0}."},
            {"FILE_DEST_CREATION_SUCCESS","La ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash {0} se ha creado correctamente."},
            {"FLASH_RECAREA_SIZE_INVALID", "Especifique un tama\u00f1o v\u00e1lido del \u00e1rea de recuperaci\u00f3n de flash."},
            {"DG_MAX_PROTECTION_WARNING", "Para poder cambiar el estado de registro de flashback es necesario reiniciar la base de datos. Esta base de datos es una base de datos en espera l\u00f3gica que est\u00e1 en modo de protecci\u00f3n m\u00e1ximo. La base de datos no se puede cerrar en este modo. Cambie el modo de protecci\u00f3n en la base de datos primaria antes de reiniciar la base de datos."},
		{"ARCHIEVELOG_DESTINATIONS_TIP", "Puede especificar hasta {0} destinos de redo log archivados."},
		{"MIN_SUPP_LOGGING", "Activar Registro Complementario M\u00ednimo"},
		{"MIN_SUPP_LOGGING_DESC", "El registro complementario m\u00ednimo registra la cantidad de informaci\u00f3n m\u00ednima necesaria para que LogMiner (y cualquier creaci\u00f3n de producto en la tecnolog\u00eda de LogMiner) identifique, agrupe y fusione las operaciones de redo asociadas a cambios DML."}

   };

}
