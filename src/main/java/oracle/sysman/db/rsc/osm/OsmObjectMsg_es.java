/*
 * Supplies the Spanish user-interface text for storage management screens as a table of key and
 * value string pairs. The screens covered include disk groups, disks, failure groups, templates,
 * files, aliases, users, start-up and shutdown, and I/O charts. The static two-column array holds
 * the pairs, and getContents hands that array to ListResourceBundle, which builds its key lookup
 * from it when a string is first requested. Callers ask the bundle for a key and get the Spanish
 * text back. Values containing {0}, {1}, {2} or {3} use java.text.MessageFormat argument syntax,
 * so they are formatted with arguments before display.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply getContents; getString,
 * getObject and getKeys are inherited and read from the map built out of that array. Under
 * ResourceBundle's naming rule, getBundle matches a class whose name ends in _es to a locale whose
 * language is es. A key not found here is searched for in the parent bundle chain before
 * MissingResourceException is thrown. Keys are compared exactly, so asking for "Name" would not
 * find the "NAME" row.
 */
public class OsmObjectMsg_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value and puts each row into its map in
   * array order. When a key occurs twice, the later row is the one a lookup returns. "IO_PS"
   * appears first as "E/S por Segundo" and later as "E/S por segundo", so getString("IO_PS")
   * yields the lowercase form. "BAD_BLOCK_RECOVERY" resolves to "Recuperar Bloques Erróneos"
   * rather than "Recuperación de Bloque Errónea". A null key or value in any row would make the
   * map build throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows.
    return contents;
  }


  /**
   * Each row is a two-element {key, value} pair of strings, and row order only matters where a key
   * repeats. As a worked example, formatting DG_DELETE_SUCC_MSG with "DATA" gives "El grupo de
   * discos DATA se ha suprimido correctamente.", and FG_DOWN with "DATA" and "1" gives "DATA (1
   * caído)". MOUNTED_INST with 2 and 3 gives "2/3". LEFT_PAREN begins with a space, so appending
   * it and then RIGHT_PAREN to "Nombre" produces "Nombre ()".
   */
  static final Object[][] contents =
  {
    { "OBSOLETE_MSG"                                     , "OBSOLETE_MSG" },
    { "OSM"                                                        , "Gestión Automática de Almacenamiento" },
    { "SELECT"                                                     , "Seleccionar" },
    { "NAME"                                                       , "Nombre" },
    { "STATUS"                                                     , "Estado" },
    { "STATE"                                                      , "Estado" },
    { "REDUNDANCY"                                                 , "Redundancia" },
    { "SIZE_MB"                                                    , "Tamaño (MB)" },
    { "USED_MB"                                                    , "Usado (MB)" },
    { "USED_PERCENT"                                               , "Usado (%)" },
    { "STRIPED"                                                    , "Segmentado" },
    { "SYSTEM"                                                     , "Interno" },
    { "FREE"                                                       , "Libre" },
    { "USABLE_FREE"                                                , "Utilizable Libre (MB)" },
    { "FRAGMENTATION"                                              , "Fragmentación (%)" },
    { "FRAGMENTATION_LBL"                                          , "Fragmentación" },
    { "OS_SIZE_GB"                                                 , "Tamaño del Sistema Operativo (GB)" },
    { "REPAIR_TIME_HR"                                             , "Tiempo de Reparación (Horas)" },
    { "REMAINING_REPAIR_TIME_SEC"                                  , "Tiempo de Reparación Restante (Segundos)" },
    { "FAILURE_GROUP"                                              , "Por Grupo de Fallos" },
    { "OSM_DISK_NAME"                                              , "Nombre de Disco de ASM" },
    { "DISKGROUP"                                                  , "Grupo de Discos" },
    { "PERFORMANCE"                                                , "Rendimiento" },
    { "TEMPLATE"                                                   , "Plantilla" },
    { "FILE"                                                       , "Archivo" },
    { "DIRECTORY"                                                  , "Directorio" },
    { "ALIAS"                                                      , "Alias de Usuario" },
    { "DISK"                                                       , "Disco" },
    { "DISKS"                                                      , "disco(s)" },
    { "FAILGROUP"                                                  , "Grupo de Fallos" },
    { "ATTRIBUTES"                                                 , "atributos" },
    { "UNALLOCATED"                                                , "Sin Asignar" },
    { "EXADATA"                                                    , "Exadata" },

        /* Common Buttons */
    { "CREATE"                                                     , "Crear" },
    { "EDIT"                                                       , "Editar" },
    { "REMOVE"                                                     , "Eliminar" },
    { "GO"                                                         , "Ir" },
    { "REFRESH"                                                    , "Refrescar" },
    { "APPLY"                                                      , "Aplicar" },
    { "REVERT"                                                     , "Revertir" },
    { "OK"                                                         , "Aceptar" },
    { "CANCEL"                                                     , "Cancelar" },
    { "SHOW_SQL"                                                   , "Mostrar SQL" },
    { "HIDE_SQL"                                                   , "Ocultar SQL" },

    { "N_A"                                                        , "No Disponible" },
    { "NOT_MONITORED"                                              , "No Controlado" },

    /* Site Map */
    { "MOUNT_ALL"                                                  , "Montar Todo" },
    { "DISMOUNT_ALL"                                               , "Desmontar Todo" },
    { "DETAILS"                                                    , "Detalles" },
    { "ACTIONS"                                                    , "Acciones" },
    { "ROLLING_MIGRATION_REBAL_MESSAGE"                            , "La instancia de ASM está en estado de migración sucesiva. La columna Necesita Volver a Equilibrar no está disponible." },
    { "ROLLING_MIGRATION_PERF_MESSAGE"                             , "La instancia de ASM está en estado de migración sucesiva y no hay estadísticas de rendimiento disponibles." },
    { "ROLLING_MIGRATION_UPGRADE"                                  , "En Actualización Sucesiva" },
    { "ROLLING_MIGRATION_DOWNGRADE"                                , "En Instalación de Versión Anterior Sucesiva" },
    { "NA"                                                         , "n/a" },

    { "DISKGROUPS"                                                 , "Grupos de Discos" },
    { "DB_INSTANCES"                                               , "Instancias de Bases de Datos" },

    { "VIEW_OPERATIONS"                                            , "Ver Operaciones" },
    { "MOUNT"                                                      , "Montar" },
    { "DISMOUNT"                                                   , "Desmontar" },
    { "CHECK"                                                      , "Comprobar" },
    { "CHECK_OPTIONS"                                              , "Opciones de Comprobación" },

    { "CHECK_DISKGROUP"                               , "Comprobar Grupo de Discos: {0}" },
    { "REPAIR"                                                     , "Reparar" },

    { "REBALANCE"                                                  , "Volver a Equilibrar" },
    { "REQUIRES_REBALANCE"                                         , "Necesita Volver a Equilibrar" },

    { "PENDING_OPERATIONS"                                         , "Operaciones Pendientes" },

    { "OPERATIONS_IN_PROGRESS"                                     , "La operación ya está en curso." },

    /* Action Dialogs */
    { "DISMOUNT_INFO"                                            , "Dismount_INFO" },

    { "DISMOUNT_ALL_INFO"                                        , "Dismount_INFO" },
    { "CHECK_INFO"                               , "Check_INFO" },
    { "REPAIR_INFO"                               , "Repair_INFO" },
    { "REBALANCE_INFO"                             , "Rebalance_INFO" },
    { "TAKE_OFFLINE_INFO"                          , "Información de Poner Offline" },
    { "RESIZE_INFO"                                , "Información de Cambio de Tamaño" },
    { "ONLINE_INFO"                                , "Información en Línea" },
    { "OFFLINE_INFO"                               , "Información Fuera de Línea" },

    { "DISMOUNT_TEXT"                                          ,"DismountT_TEXT" },
    { "DISMOUNT_ALL_TEXT"                                      ,"DismountT_TEXT" },
    { "CHECK_TEXT"                               ,"CheckT_TEXT" },
    { "REPAIR_TEXT"                               ,"RepairT_TEXT" },
    { "REBALANCE_TEXT"                               ,"Rebalance_TEXT" },
    { "TAKE_OFFLINE_TEXT"                          , "Texto de Poner Offline" },
    { "RESIZE_TEXT"                                , "Texto de Cambio de Tamaño" },
    { "ONLINE_TEXT"                                , "Texto En Línea" },
    { "OFFLINE_TEXT"                               , "Texto Fuera de Línea" },


    { "ADD_DISK_SUCC_MSG"                    , "Los discos se han agregado correctamente." },

    { "DELETE_SUCC_MSG"                          , "{0} {1} se han suprimido correctamente" },

    { "DG_DELETE_SUCC_MSG"                       , "El grupo de discos {0} se ha suprimido correctamente." },
    { "MOUNT_SUCC_MSG"                           , " {0} {1} se ha montado correctamente" },

    { "DISMOUNT_SUCC_MSG"                        , "{0} {1} se ha desmontado correctamente" },


    { "DISKGROUP_MOUNT_SUCC_MSG"                         , "{0} grupos de discos se han montado correctamente" },

    { "DISKGROUP_DISMOUNT_SUCC_MSG"                      , "{0} grupos de discos se han desmontado correctamente" },

    { "CHECK_SUCC_MSG"                           , "Se ha iniciado la operación de comprobación de grupo de discos para {0} {1}. Compruebe si se han detectado errores en el log de alertas." },

    { "REPAIR_SUCC_MSG"                          , "{0} {1} se ha reparado correctamente" },

    { "REBALANCE_SUCC_MSG"                       , "{0} {1} se ha vuelto a equilibrar correctamente" },

    { "RESIZE_SUCC_MSG"                                        , "{0} {1} se ha cambiado de tamaño correctamente" },
    { "TAKE_OFFLINE_SUCC_MSG"                                , "{0} {1} se ha puesto offline correctamente" },
    { "PLACE_ONLINE_SUCC_MSG"                                , "{0} {1} se ha puesto online correctamente" },
    { "CREATE_DIRECTORY_SUCC_MSG"                                , "{0} {1} se ha creado correctamente" },
    { "CREATE_ALIAS_SUCC_MSG"                                , "{0} {1} se ha creado correctamente" },
    { "EDIT_FILE_SUCC_MSG"                                     , "{0} {1} se ha modificado correctamente" },
    { "RENAME_DIRECTORY_SUCC_MSG"                      , "{0} {1} se ha cambiado de nombre correctamente" },
    { "RENAME_ALIAS_SUCC_MSG"                      , "{0} {1} se ha cambiado de nombre correctamente" },
    { "ATTRIBUTES_SUCC_MSG"                                     , "{0} se han actualizado correctamente" },

    { "DELETE_SURE_MSG"                            , "¿Seguro que desea eliminar {0} {1} del grupo de discos {2}?" },
    { "DELETE_INFG_SURE_MSG"                          , "¿Seguro que desea eliminar {0} del grupo de fallos {2}?" },
    { "TAKE_OFFLINE_SURE_MSG"                        , "¿Seguro que desea poner {0} {1} offline?" },
    { "CHECK_SURE_MSG"                           , "¿Seguro que desea comprobar {0} {1}?" },
    { "CHECK_DG_SURE_MSG"                      , "¿Seguro que desea comprobar la consistencia del grupo de discos {0}?" },
    { "MOUNT_DG_SURE_MSG"                        , "¿Seguro que desea montar el grupo de discos {0}?" },
    { "CHECK_JOB_SUBMITTED_W_NAME"                        , "Se ha ejecutado el trabajo de comprobación de grupo de discos {0}." },
    { "DISMOUNT_DG_SURE_MSG"                     , "¿Seguro que desea desmontar el grupo de discos {0}?" },
    { "RESIZE_SURE_MSG"                                        , "¿Seguro que desea cambiar de tamaño {0} {1}?" },
    { "ONLINE_SURE_MSG"                                        , "¿Seguro que desea poner {0} {1} online?" },
    { "OFFLINE_SURE_MSG"                                       , "¿Seguro que desea poner {0} {1} offline?" },

    { "DELETE_DG_SURE_MSG"                        , "¿Seguro que desea borrar el grupo de discos desmontado {0}?" },

    { "DELETE_DG_RESTRICTED_MSG"                 , "¿Seguro que desea borrar el grupo de discos restringido {0}?" },


    { "ALL"                                                        , "todos" },
    { "CAPITALIZED_ALL"                                        , "Todo" },
    { "ALL_DISKS"                                              , "todos los discos" },
    { "REPAIR_TIME_TIP"                              , "El disco se borrará del grupo de discos una vez transcurrido este tiempo." },
    { "CHECK_INSTR"                              , "La operación de comprobación verifica la consistencia interna de los metadatos de un grupo de discos. Si se encuentran errores, aparece un mensaje de error de resumen y los detalles de los errores detectados en el log de alertas." },
    { "CHECK_DG_INSTR"                             , "La operación de comprobación realizará comprobaciones de consistencia en todos los metadatos del grupo de discos. Los errores detectados y la información correspondiente se almacenan en el log de alertas." },
    { "CHECK_AND_REPAIR"                             , "Comprobar y Reparar" },
    { "CHECK_WITHOUT_REPAIR"                         , "Comprobar sin Reparar" },
    { "CHECK_AND_REPAIR_HINT"                        , "ASM intentará reparar los errores que se hayan encontrado durante la comprobación de consistencia." },
    { "CHECK_WITHOUT_REPAIR_HINT"                    , "Se detectarán las inconsistencias y se escribirán en el log de alertas, pero ASM no realizará ninguna acción automática para resolverlas." },
    { "CHECK_JOB_INSTR"                            , "Se enviará un trabajo para que compruebe el grupo de discos. El trabajo se puede enviar para que se ejecute inmediatamente o en una fecha posterior." },
    { "ONLINE_INSTR"                               , "Esta operación iniciará el proceso de poner los discos seleccionados en línea. Estos discos se pondrán primero en línea para las operaciones de escritura. A continuación, los datos anticuados que haya en el disco se resincronizarán con los datos actuales. Por último, el disco quedará totalmente en línea para realizar operaciones de lectura. Dependiendo del número de datos que haya anticuados, la operación podrá tardar algún tiempo en terminar. Puede controlar el progreso de la operación en el enlace Operaciones Pendientes de la página inicial del grupo de discos." },
    { "OFFLINE_INSTR"                              , "Después de poner offline los discos seleccionados, la instancia de ASM espera el período de tiempo especificado en Tiempo de Reparación de Disco y después borra los discos. Durante el período de tiempo de reparación de disco, puede reparar los discos y después ponerlos online. La operación de borrado pendiente se cancela y comienza una operación de resincronización con cada disco que se haya puesto online correctamente." },
    { "OFFLINE_SUCC_MSG"                           , "{0} {1} se ha puesto offline correctamente" },
    { "ONLINE_SUCC_MSG"                            , "{0} {1} se ha puesto online correctamente" },
    { "ONLINE_TIP"                                 , "Los valores más altos permiten terminar la operación más rápidamente, pero se llevan más ancho de banda de E/S de la base de datos. Los valores más bajos hacen que se tarde más tiempo en volver a equilibrar pero dejan más ancho de banda de E/S para la base de datos." },
    { "OFFLINE_TIP"                                , "Los discos se borrarán transcurrido el tiempo especificado. Especifique un período de tiempo lo suficientemente largo para poder reparar el disco. Tenga en cuenta que los valores grandes, por ejemplo más de 1 día, aumentan la probabilidad de pérdida de datos, ya que los archivos dentro del grupo de discos están protegidos con un grado menor de redundancia durante este período de tiempo." },
    { "DELETE_INSTR"                               , "Esta operación elimina los discos seleccionados del grupo de discos y lo vuelve a equilibrar automáticamente. Todos los datos del disco se reubicarán en otro disco." },
    { "DELETE_NOFORCE_TIP"                               , "ASM reasigna todas las extensiones de los discos eliminados a otros discos del grupo de discos y, a continuación, expulsa los discos del grupo de discos." },
    { "DELETE_FORCE_TIP"                               , "Los discos se expulsan del grupo de discos de forma inmediata. Los datos almacenados originalmente en estos discos se reconstruyen a partir de copias redundantes de los datos y se almacenan en otros discos del grupo de discos. Debe seleccionar esta opción para borrar manualmente discos offline." },
    { "SHOW_ADVANCED_OPTIONS"                               , "Mostrar Opciones Avanzadas" },
    { "HIDE_ADVANCED_OPTIONS"                               , "Ocultar Opciones Avanzadas" },
    { "OFFLINE_DISKS"                              , "Indica discos offline" },
    { "USABLE_INSTR"                               , "El espacio libre utilizable especifica la cantidad de espacio que se puede utilizar de forma segura para datos. Un valor por encima de cero significa que la redundancia se puede restaurar correctamente tras un fallo de disco." },
    { "LEFT_PAREN"                                               , " (" },
    { "RIGHT_PAREN"                              , ")" },
    { "MEMBER_DISK_SELECTION_LOST_MSG"               , "Uno o más elementos seleccionados previamente no son discos candidatos, por lo tanto ya no están seleccionados." },
    { "MOUNT_DG_NOFORCE_HINT"                        , "Se debe poder acceder a todos los discos que pertenecen a un grupo de discos para que la operación de montaje o desmontaje se realice correctamente." },
    { "MOUNT_DG_FORCE_HINT"                          , "Montar el grupo de discos incluso si no es posible acceder a alguno de sus discos." },
    { "DISMOUNT_DG_FORCE_HINT"                       , "Desmonte el grupo de discos incluso aunque algunos archivos sigan abiertos en el grupo de discos." },
    { "MOUNT_DG_RESTRICTED_HINT"                     , "Cuando se han montado en este modo, los clientes no pueden acceder a los archivos del grupo de discos, y ninguna de las otras instancias de ASM dentro del cluster puede montar este grupo de discos. " },
    { "MOUNT_ALL_TIP"                                                   , "Las operaciones Montar Todo y Desmontar Todo sólo montarán y desmontarán los grupos de discos especificados en el parámetro Grupos de Discos de Montaje Automático." },

    // Edit Disk Group Advanced Attributes
    { "DISKGROUP_SUMMARY"                                       , "Tabla de Resumen del Grupo de Discos" },
    { "ADVANCED_ATTRIBUTES"                                     , "Atributos Avanzados" },

    { "DATABASE_COMPATIBILITY"                          , "Compatibilidad de Base de Datos" },
    { "ASM_COMPATIBILITY"                            , "Compatibilidad ASM" },
    { "ADVM_COMPATIBILITY"                            , "Compatibilidad de Volumen de ASM" },
    { "DISK_REPAIR_TIME_HOURS"                                  , "Tiempo de Reparación de Disco (Horas)" },
    { "EDIT_ADVANCE_ATTR_HEADER"                      , "Editar Atributos Avanzados para Grupo de Discos: {0}" },
    { "DISKGROUP_COMPATIBILITY"                     , "Compatibilidad de Grupo de Discos" },
    { "DISKGROUP_COMPATIBILITY_INSTR"                   , "El aumento de la compatibilidad del grupo de discos permite al usuario utilizar funciones nuevas disponibles en la versión más nueva. Esta operación no se puede deshacer." },
    { "DISKGROUP_COMPATIBILITY_TIP"                     , "La compatibilidad de la base de datos debe ser inferior o igual a la compatibilidad de ASM." },
    { "DISKGROUP_AVDM_COMPATIBILITY_TIP"                    , "La compatibilidad de la base de datos debe ser inferior o igual a la compatibilidad de ASM. La compatibilidad de volumen de ASM sólo se puede definir si la compatibilidad de ASM es 11.2 y superior." },

    // Specify Creation Option
    { "DATABASE_COMPATIBILITY_HINT"                             ,       "Versión mínima del software necesaria para que una instancia de base de datos pueda utilizar los archivos de este grupo de discos (10.1 y superior)." },
    { "ASM_COMPATIBILITY_HINT"                            , "Versión mínima del software necesaria para que una instancia de ASM pueda montar este grupo de discos (10.1 y superior)." },
    { "ADVM_COMPATIBILITY_HINT"                            , "Versión mínima del software necesaria para que un volumen de ASM pueda utilizar este grupo de discos (11.2 y superior)." },
    { "DISK_REPAIR_TIME_INSTR"                                  , "Especifique un período de tiempo lo suficientemente largo como para reparar el disco. Tenga en cuenta que los valores grandes, por ejemplo más de 1 día, aumentan la probabilidad de pérdida de datos, ya que los archivos dentro del grupo de discos están protegidos con un menor nivel de redundancia durante este período." },
    { "DISK_REPAIR_TIME_HINT"                                           , "Se borrarán los discos una vez transcurrido el tiempo especificado." },
    { "FILE_ACCESS_CONTROL"                                       , "Control de Acceso a Archivos" },
    { "ENABLED"                                           , "Activado" },
    { "ENABLE_FILE_ACCESS_CONTROL_HINT"                                     , "Sólo los usuarios con privilegios de control de acceso de los pueden acceder a los archivos de ASM del grupo de discos." },
    { "DISABLED"                                          , "Desactivado" },
    { "DISABLE_FILE_ACCESS_CONTROL_HINT"                                     , "Todos los usuarios pueden acceder a todos los archivos de este grupo de discos." },
    { "DEFAULT_FILE_PERMISSION"                                       , "Permiso de Archivo por Defecto" },
    { "DEFAULT_FILE_PERMISSION_HINT"                                     , "Especifica el permiso de archivo por defecto para todos los archivos recién creados en este grupo de discos" },
    { "ALLOCATION_UNIT_MB"                                       , "Unidad de Asignación (MB)" },
    { "ALLOCATION_UNIT_HINT"                      , "Una unidad de asignación (AU) es la unidad fundamental en la que se asigna el espacio en disco contiguo a los archivos ASM. El tamaño de la extensión del archivo ASM son varias AU. El tamaño de AU no se puede modificar posteriormente." },

    { "DISKGROUP(S)"                          , "Grupos de Discos" },
    { "SID"                                                     , "SID" },
    { "DB_NAME"                                              , "Nombre de la Base de Datos" },
    { "PENDING_OPERATIONS_HEADER"                           , "Operaciones Pendientes: {0}" },
    { "OPERATION_TYPE"                                       , "Tipo de Operación" },
    { "DESIRED_POWER"                                           , "Potencia Deseada" },
    { "ACTUAL_POWER"                                         , "Potencia Real" },
    { "OPERATION_RATE"                                            , "Ratio de Operaciones (Unidades por Minuto)" },
    { "PERCENT_COMPLETE"                                             , "% Terminado" },
    { "REMAINING_MINS"                                      , "Tiempo Restante (minutos)" },

    // Create Disk Group
    { "CREATE_DG"                                            , "Crear Grupo de Discos" },
    { "HIGH"                                                       , "HIGH" },
    { "NORM"                                                       , "NORMAL" },
    { "EXTERN"                                                       , "EXTERNAL" },

    { "AUTO_STARTUP"                                              , "Montar Automáticamente durante Inicio" },
    { "MOUNT_TO_ALL_INSTANCES"                                             , "Montar este Grupo de Discos en Todas las Instancias de Gestión Automática de Almacenamiento de Este Cluster" },
    { "CREATEDG_COMPATIBILITY_INSTR"                     , "Una mayor compatibilidad permite al usuario utilizar funciones nuevas de la versión más reciente. Una vez creado el grupo de discos, la versión de compatibilidad no puede retroceder." },

    { "CREATE_QUORUM_DG_TIP"                        , "Los grupos de fallos de quorum se utilizan para almacenar archivos de quorum en clusters ampliados y no contienen ningún dato de usuario. Se necesita compatibilidad con ASM versión 11.2 o superior." },

    { "SELECT_DISKS"                                           , "Seleccionar Discos Miembros" },
    { "SHOW_CANDIDATES"                                             , "Sólo Discos Candidatos" },
    { "SHOW_ALL"                                                   , "Todos los Discos" },
    { "PATH"                                                       , "Ruta de Acceso" },
    { "SIZE"                                                       , "Tamaño" },
    { "SIZE_UNIT"                                              , "Unidad" },
    { "HEADER_STATUS"                                              , "Estado de la Cabecera" },
    { "LIBRARY"                                                   , "Biblioteca" },
    { "LABEL"                                                       , "Etiqueta" },
    { "FORCE_USAGE"                                                 , "Forzar Uso" },
    { "FORCE_REUSE"                                                     , "Forzar Reutilización" },
    { "QUORUM"                                                     , "Quorum" },
    { "FAILGROUP_TYPE"                                                     , "Tipo de Grupo de Fallos" },
    { "GRID_DISK"                                                     , "Disco de Cuadrícula" },
    { "GROUP_BY"                                                     , "Agrupar por" },

        /* Disk Group Home */
    { "EDIT_DG"                                                   , "Grupo de Discos: {0}" },
    { "GENERAL"                                                   , "General" },
    { "MEMBER_DISK"                                               , "Disco Miembro" },
    { "CANDIDATE_MEMBER_DISKS"                                    , "Discos Miembros Candidatos" },
    { "MEMBER_DISKS"                                              , "Discos Miembros" },
    { "TEMPLATES"                                           , "Plantillas" },
    { "FILES"                                                  , "Archivos" },
    { "VOLUMES"                                             , "Volúmenes" },
    { "PLACE_ONLINE"                                                   , "Poner Online" },
    { "TAKE_OFFLINE"                                                   , "Poner Offline" },
    { "ONLINE"                                                       , "Online" },
    { "OFFLINE"                                                       , "Offline" },
    { "RESIZE"                                                       , "Cambiar Tamaño" },

        /* Disk Home */
    { "OSM_LIBRARY"                                                   , "Biblioteca de ASM" },
    { "READ_WRITE_ERR"                                                       , "Errores de Lectura/Escritura" },
    { "MOUNT_STATUS"                                                 , "Estado de Montaje" },
    { "MODE_STATUS"                                                 , "Estado de Modo" },
    { "MODE"                                                     , "Modo" },
    { "TOTAL"                                                 , "Total" },
    { "ERRORS"                                                 , "Errores" },
    { "DISK_PROPERTIES_HEADER"                                         , "Disco Miembro: {0}" },
    { "READS"                                                 , "Lecturas" },
    { "WRITES"                                                 , "Escrituras" },
    { "READ_ERRORS"                                                 , "Errores de Lectura" },
    { "WRITE_ERRORS"                                                 , "Errores de Escritura" },
    { "READ_TIME"                                                 , "Tiempo de Lectura" },
    { "WRITE_TIME"                                                 , "Tiempo de Escritura" },
    { "MOUNT_DATE"                                                 , "Fecha de Montaje" },
    { "DISK_RESPONSE_TIME"                                                       , "Tiempo de Respuesta de Disco" },
    { "DISK_IO_ACTIVITY"                                                       , "Actividad de E/S del Disco" },
    { "DISK_THROUGHPUT"                                                       , "Rendimiento Global del Disco" },
    { "DISK_IO_PS"                                                       , "Operaciones de E/S de Disco" },

    // Add/Remove Disk Wizard
    { "ADD_DISK_S"                                                     , "Agregar Discos" },
    { "ADD_QUORUM_DG_TIP"                        , "Los grupos de fallos de quorum se utilizan para almacenar archivos de quorum en clusters ampliados y no contienen ningún dato de usuario. Se necesita compatibilidad con ASM versión 11.2 o superior." },

    // Create Template Wizard
    { "CREATE_TEMPLATE"                                              , "Crear Plantilla" },
    { "EDIT_TEMPLATE"                                              , "Editar Plantilla: {0}" },
    { "TWO_WAY"                                              , "Duplicado en 2 Direcciones" },
    { "THREE_WAY"                                               , "Duplicado en 3 Direcciones" },
    { "HIGH_REDUND"                                                , "Alto" },
    { "UNPROTECTED"                                                       , "No Protegido" },
    { "PARITY"                                                       , "Protegido por Paridad" },
    { "MIRROR"                                                       , "De Duplicación" },
    { "YES"                                                       , "Sí" },
    { "NO"                                                       , "No" },
    { "IN_PROGRESS"                                            , "En Curso" },
    { "UNKNOWN"                                                , "Desconocida" },

    { "TEMPLATE_NAME"                                               , "Nombre de la Plantilla" },
    { "FINE"                                                      , "Detallada" },
    { "COARSE"                                                    , "Generalizada" },

    { "EXTENT_ZONES"                                                   , "Regiones" },

    { "PRIMARY_EXTENT"                           , "Primarias" },
    { "MIRROR_EXTENT"                                    , "De Duplicación" },
    { "HOT"                                                , "Caliente" },
    { "COLD"                                                , "Fría" },
    { "EXTENT_ZONES_INSTR"                                     , "Especifique las regiones en las que se deben escribir las extensiones primarias y de duplicación según el patrón de acceso. Ponga los datos a los que se accede con más frecuencia en la región caliente, en las pistas más externas. La región caliente tiene un ancho de banda superior y puede proporcionar una mejor latencia de E/S" },
    { "EXTENT_ZONES_TIP"                            , "Si se accede con frecuencia a los datos y la mayoría son de sólo lectura, coloque las extensiones primarias en la región caliente y las extensiones de duplicación en la región fría. Si se accede a los datos y se actualizan con frecuencia, coloque tanto las extensiones primarias como las de duplicación en la región caliente" },

    { "PROPERTIES_HEADER"                                         , "{0}: Propiedades" },

    { "CURRENT_DIRECTORY"                                              , "Directorio Actual" },
    { "CREATE_DIRECTORY"                                                       , "Crear Directorio" },
    { "NEW_DIRECTORY"                                                       , "Nuevo Directorio" },
    { "CREATE_ALIAS"                                                   , "Crear Alias" },
    { "RENAME_DIRECTORY"                                              , "Cambiar Nombre de Directorio" },
    { "RENAME_ALIAS"                                           , "Cambiar Nombre de Alias" },
    { "RENAME"                                                       , "Cambiar Nombre" },
    { "EDIT_FILE"                                              , "Editar Archivo" },
    { "EDIT_FILE_HEADER"                                              , "Editar Archivo: {0}" },
    { "RENAME_DIRECTORY_ORIG_PROMPT"                          , "Nombre Original del Directorio" },
    { "RENAME_ALIAS_ORIG_PROMPT"                       , "Nombre Original del Alias" },
    { "RENAME_DIRECTORY_NEW_PROMPT"                            , "Nuevo Nombre de Directorio" },
    { "RENAME_ALIAS_NEW_PROMPT"                           , "Nuevo Nombre de Alias" },

        /* Disk Group DB Instance */
    { "INST_FILE_TAB"                                                  , "Los siguientes son los directorios, archivos y alias asociados a las bases de datos de servicio de este grupo de discos." },

        /* Disk Group Users */
    { "USER"                                                  , "Usuario" },
    { "USERS"                                                  , "Usuarios" },
    { "GROUPS"                                                  , "Grupos" },
    { "ACCESS_CONTROL"                                             , "Control de Acceso" },
    { "ACCESS_CONTROL_USER_INSTR"                                    , "Para tener acceso a los archivos del grupo de discos, a los usuarios del sistema operativo se les debe otorgar privilegios de acceso para el grupo de discos. Una vez otorgados los privilegios de acceso, los usuarios se pueden agregar como miembros de los grupos. El usuario del sistema operativo que posee el binario de Oracle para la instancia de base de datos se agrega automáticamente y no se puede eliminar." },
    { "CURRENT_USERS"                                               , "Usuarios Actuales" },
    { "USER_USERS"                                                  , "Usuarios" },
    { "USER_NAME"                               , "Nombre de Usuario" },
    { "GROUP_NAME"                               , "Nombre de Grupo" },
    { "PRIVILEGES"                                               , "Privilegios" },
    { "USERS_DESC"                               , "Para permitir que los usuarios se conecten a la instancia de ASM a través de una conexión remota con la autenticación de archivo de contraseñas, primero hay que crear los usuarios y proporcionarles privilegios. El archivo de contraseñas se debe crear con la utilidad ORAPWD y el parámetro de inicialización REMOTE_LOGIN_PASSWORDFILE se debe definir en EXCLUSIVE. En un entorno de cluster, al crear o editar un usuario en un nodo se crea o edita dicho usuario para los demás nodos en ejecución del cluster automáticamente. " },
    { "GROUPS_DESC"                               , "Un grupo contiene una lista de usuarios del sistema operativo. Los privilegios de acceso a archivo se pueden otorgar al grupo. Los miembros del grupo heredan los privilegios de acceso a archivo otorgados al grupo." },
    { "PERMISSIONS"                                               , "Permisos" },
    { "OWNERSHIP"                                                  , "Propiedad" },
    { "OWNER"                                               , "Propietario" },
    { "GROUP"                                             , "Grupo" },
    { "OTHER"                                             , "Otros" },
    { "READ_ONLY"                                             , "Sólo Lectura" },
    { "READ_WRITE"                                                   , "Lectura/Escritura" },
    { "NONE"                                                   , "Ninguno" },
    { "OWNER_INSTR"                                     , "Para cambiar el propietario de un archivo, debe conectarse como administrador de ASM." },
    { "GROUP_INSTR"                                     , "Para cambiar el grupo de un archivo, debe conectarse como administrador de ASM, a menos que sea el propietario del archivo o propietario o miembro del grupo especificado." },
    { "PERMISSIONS_INSTR"                                     , "El único que puede cambiar los permisos de un archivo es su propietario o el administrador de ASM. El control de acceso a archivo del grupo de discos debe estar activado para que se apliquen estos permisos. " },
    { "SEARCH"                                                  , "Buscar" },

    { "USERS_SUMMARY"                                                  , "Tabla de Privilegios de Usuario" },
    { "EDIT_USER"                                                  , "Editar Usuario: {0}" },
    { "CREATE_USER"                                                  , "Crear Usuario" },
    { "AVAILABLE_PRIVILEGES"                               , "Privilegios Disponibles" },
    { "GRANTED_PRIVILEGES"                               , "Privilegios Otorgados" },
    { "OLD_PASSWORD"                               , "Contraseña Actual" },
    { "NEW_PASSWORD"                               , "Contraseña Nueva" },
    { "CONFIRM_NEW_PASSWORD"                               , "Confirmar Nueva Contraseña" },
    { "PASSWORD"                               , "Contraseña" },
    { "CONFIRM_PASSWORD"                               , "Confirmar Contraseña" },
    { "DELETE_USER_INSTR"                              , "El usuario suprimido no se podrá conectar a la instancia de ASM mediante una conexión remota en la que la autenticación se realiza a través de un archivo de contraseñas." },
    { "SURE_DELETE_USER"                                     , "¿Seguro que desea suprimir el usuario {0}?" },
    { "CREATE_USER_SUCC_MSG"                                     , "{0} {1} se ha creado correctamente" },
    { "EDIT_USER_SUCC_MSG"                                     , "{0} {1} se ha editado correctamente" },
    { "PASSWORD_NOT_SAME"                                       , "La contraseña y la contraseña confirmada deben ser iguales" },
    { "MEMBERS"                                    , "Miembros" },
    { "EDIT_USER_GROUP"                                                  , "Editar Grupo: {0}" },
    { "CREATE_USER_GROUP"                                             , "Crear Grupo" },
    { "AVAILABLE_USERS"                               , "Usuarios Disponibles" },
    { "SELECTED_USERS"                               , "Usuarios Seleccionados" },
    { "MEMBERS_DESC"                               , "Los miembros del grupo deben ser usuarios válidos del sistema operativo. Para agregar usuarios como miembros del grupo, puede seleccionarlos en la lista Usuarios Disponibles." },
    { "ADDITIONAL_USERS"                               , "Usuarios Adicionales" },
    { "ADDITIONAL_USERS_TIP"                               , "Introduzca una lista de nombres de usuario separados por comas." },
    { "CREATE_USERGROUP_SUCC_MSG"                   , "El grupo {0} de servidores se ha creado correctamente." },
    { "EDIT_USERGROUP_SUCC_MSG"                   , "El grupo {0} se ha modificado correctamente." },
    { "DELETE_SURE_USERGROUP_MSG"                , "¿Seguro que desea suprimir los siguientes esquemas grupos {0}?" },
    { "DELETE_USERGROUP_SUCC_MSG"                   , "Se han suprimido los grupos {0}." },
    { "DG_ADD_OS_USER"                                      , "Grupo de Discos: {0}" },
    { "DG_ADD_OS_USER_INSTR"                                     , "Especifique los usuarios del sistema operativo que desea agregar a este grupo de discos. Los usuarios que ya tengan otorgados privilegios para este grupo de discos no se pueden volver a agregar." },
    { "OPERATING_SYSTEM_USERS"                             , "Usuarios del Sistema Operativo" },
    { "OPEARTING_SYSTEM_USERS_TIP"                              , "Introduzca una lista de usuarios del sistema operativo separados por comas." },
    { "ADD_USER"                                           , "Agregar Usuario" },
    { "REMOVE_USER"                                                      , "Eliminar Usuario" },
    { "REMOVE_USER_INSTR"                                              , "Seleccione usuarios de la lista para revocar sus privilegios de acceso a este grupo de discos." },
    { "ADD_OS_USER_SUCC_MSG"                          , "Los usuarios {0} se han agregado correctamente a este grupo de discos." },
    { "REMOVE_OS_USER_SUCC_MSG"                          , "Los usuarios seleccionados se han eliminado correctamente de este grupo de discos." },
    { "GROUP_HINT"                                   , "El nombre de grupo es sensible a mayúsculas/minúsculas" },


        /* Disk Group DB Files */
    { "FILES_SUMMARY"                                                  , "Archivos de Bases de Datos" },


    { "PROPERTIES"                                                       , "Propiedades" },
    { "PHYSICAL_SIZE"                                                     , "Tamaño Físico (KB)" },
    { "LOGICAL_SIZE"                                                   , "Tamaño Lógico (KB)" },
    { "OSM_FILE"                                                       , "Archivo de ASM" },
    { "ALIAS_NAME"                                                      , "Nombre de Alias" },

    { "SYSTEM_NAME"                                                      , "Nombre del Sistema" },
    { "DIR_NAME"                                                      , "Nombre del Directorio" },

    { "PARENT_DIRECTORY"                                                   , "Directorio Principal" },
    { "CREATE_DATE"                                                   , "Fecha de Creación" },
    { "MODIFY_DATE"                                                   , "Fecha de Modificación" },
    { "TYPE"                                                       , "Tipo" },
    { "BLOCK_SIZE"                                                   , "Tamaño del Bloque (Bytes)" },
    { "BLOCKS"                                                   , "Bloques" },
    { "SYSTEM_DIR"                                                   , "Directorio del Sistema" },
    { "USER_DIR"                                                   , "Directorio Creado por el Usuario" },

        /* Errors */
    { "ERROR_NEED_DISKGROUP_NAME"                                     , "Se debe especificar el nombre del grupo de discos" },
    { "ERROR_NEED_TEMPLATE_NAME"                                   , "Se debe especificar el nombre de la plantilla" },
    { "ERROR_NEED_ATLEAST_ONE_DISK"                                     , "Seleccione uno o más discos para agregar al grupo de discos" },
    { "ERROR_NEED_ATLEAST_TWO_DISKS"                                     , "Necesita al menos dos discos para crear un grupo de discos" },
    { "ERROR_NEED_ALIAS_NAME"                               , "Se debe especificar el nombre del alias." },
    { "ERROR_NEED_DIRECTORY_NAME"                               , "Se debe especificar el nombre del directorio." },


    { "ERROR_NEED_OLD_PWD"                               , "Se debe especificar la contraseña actual." },
    { "HINT_NEED_OLD_PWD"                               , "Necesario para cambiar la contraseña si no se conecta como SYSASM." },
    { "OSM_LOGIN"                               , "Conexión de Gestión Automática de Almacenamiento" },
    { "ERROR_POSITIVE_DISK_SIZE"                  , "Introduzca un número positivo" },
    { "ERROR_POSITIVE_DISK_REPAIR_TIME"                  , "Indique un número positivo con coma flotante" },
    { "SELECT_SAME_OBJECT"                        , "Seleccione un objeto similar para la operación" },
    { "SYSTEM_FILE_NO_DELETE"                        , "No se pueden suprimir los archivos del sistema" },
    { "DIRECTORY_NO_MULTI_DELETE"                    , "Sólo se puede suprimir un directorio único" },
    { "SELECT_SINGLE_OBJECT"                      , "Seleccione un solo objeto para esta operación" },
    { "NO_SERVICED_DBS"                                               , "(Sin Bases de Datos)" },
    { "SERVICED_DBS"                                               , "Bases de Datos en Servicio" },

    { "DISK_IO_RESPONSE"                                                       , "Tiempo de Respuesta de E/S del Disco" },
    { "AVAILABILITY"                                                       , "Disponibilidad" },
    { "ALERTS"                                              , "Alertas" },
    { "MANUAL"                                   , "Manualmente" },
    { "AUTO30"                                   , "Automáticamente (30 seg)" },
    { "VIEW"                                                       , "Ver" },
    { "DEFAULT"                                              , "Resumen de E/S" },
    { "DETAILED"                                           , "Lecturas/Escrituras" },

    { "DG_USAGE"                                                       , "Uso de Grupo de Discos" },

    { "DG_IO_RESPONSE"                                           , "Tiempo de Respuesta de E/S de Grupo de Discos" },
    { "RESPONSE_TIME"                                          , "Tiempo de Respuesta" },
    { "DG_READ_RESPONSE"                                          , "Tiempo de Respuesta de Lectura de Grupo de Discos" },
    { "DG_WRITE_RESPONSE"                                          , "Tiempo de Respuesta de Escritura de Grupo de Discos" },

    { "DG_IO_PS"                                              , "Operaciones de E/S de Grupo de Discos" },
    { "DG_READS_PS"                                               , "Lecturas de Grupo de Discos" },
    { "DG_WRITES_PS"                                             , "Escrituras de Grupo de Discos" },

    { "THROUGHPUT"                                            , "Rendimiento Global" },
    { "DG_IO_THROUGHPUT"                                              ,"Rendimiento Global de Grupo de Discos" },
    { "DG_READ_THROUGHPUT"                                    , "Rendimiento Global de Lectura de Grupo de Discos" },
    { "DG_WRITE_THROUGHPUT"                                      , "Rendimiento Global de Escritura de Grupo de Discos" },

    { "IO_RESPONSE_TIME"                                                         ,"Tiempo de Respuesta de E/S" },
    { "READ_RESPONSE_TIME"                                                         ,"Tiempo de Respuesta de Lectura" },
    { "WRITE_RESPONSE_TIME"                                                         , "Tiempo de Respuesta de Escritura" },

    { "OPERATIONS_PS_TITLE"                                                         ,"Operaciones por Segundo" },
    { "IO_PS"                                                         ,"E/S por Segundo" },
    { "OP_SIZE"                                                         ,"Tamaño de Operación" },
    { "READS_PS"                                                 ,"Lecturas por Segundo" },
    { "WRITES_PS"                                                  ,"Escrituras por Segundo" },
    { "IO_THROUGHPUT"                                     ,"Rendimiento Global de E/S" },
    { "READ_THROUGHPUT"                                         ,"Rendimiento Global de Lectura" },
    { "WRITE_THROUGHPUT"                                ,"Rendimiento Global de Escritura" },


    //Disk Group Home
    { "DG_CLUSTER_EXPLANATION"                   , "Esta página muestra información de rendimiento del cluster. Utilice los enlaces situados debajo de los gráficos para ver los gráficos que muestran el rendimiento de miembros concretos del cluster." },
    { "ERR_GET_DISK_IO_DATA"                   , "No se han podido recuperar las estadísticas de E/S del grupo de discos {0}. Error:{1}" },
    { "DG_IO_ALT_TEXT"                   , "No se han encontrado los datos de estadísticas de E/S" },
    { "DG_IO_SUMMARY"                   , "Estadísticas de E/S de Grupo de Discos" },
    { "DISK_IO_STATISTICS"                   , "Estadísticas de E/S de Disco" },

    //Disk IO activity
    { "DG_IO_CUMULATIVE_SUMMARY"                   , "Estadísticas Acumulativas de E/S de Grupo de Discos" },
    { "ACCUMULATED_SINCE"                                                   , "Acumulado desde" },
    { "AVG_RESPONSE_TIME"                               , "Tiempo Medio de Respuesta (ms)" },
    { "AVG_THROUGHPUT"                                   , "Rendimiento Global Medio (MB por segundo)" },
    { "TOTAL_READS"                                             ,"Total de Llamadas de Lectura" },
    { "TOTAL_WRITES"                                            , "Total de Llamadas de Escritura" },
    { "TOTAL_IO"                                            , "Total de Llamadas de E/S" },
    { "TOTAL_READ_ERRS"                                          , "Total de Errores de Lectura" },
    { "TOTAL_WRITE_ERRS"                                            ,"Total de Errores de Escritura" },

    { "MS_PER_OPERATION"                                          , "MS por Operación" },
    { "MS_PER_READ"                                      , "MS por Lectura" },
    { "MS_PER_WRITE"                                         , "MS por Escritura" },
    { "MB_PER_SECOND"                                     , "MB por Segundo" },
    { "MB_PER_OPERATION"                                       , "MB por Operación" },
    { "MS_UOM"                                        , "ms" }, /* ms unit of measure */
    { "IO_UOM"                                                      , "Operaciones de E/S" },  /*I/O operations*/
    { "IO_PS"                                              , "E/S por segundo" },  /*I/O per second*/
    { "READS_UOM"                                                 , "Lecturas" },
    { "WRITES_UOM"                                                 , "Escrituras" },
    { "MB_PS_UOM"                                              , "MB por segundo" },
    { "MB_UOM"                                                , "MB" },
    { "MB_PER_IO"                                             , "MB por E/S" },
    { "MB_PER_READ"                                           , "MB por Lectura" },
    { "MB_PER_WRITE"                                           , "MB por Escritura" },
    { "IO_SIZE"                                             , "Tamaño de E/S" },
    { "READ_SIZE"                                           , "Tamaño de Lectura" },
    { "WRITE_SIZE"                                           , "Tamaño de Escritura" },


    { "IO"                                                   , "E/S" },

    { "IO_STATISTICS"                                        , "Estadísticas de E/S" },
    { "CUMULATIVE_STATISTICS"                                , "Estadísticas Acumulativas" },
    { "READ"                                                 , "Lectura" },
    { "WRITE"                                                , "Escritura" },
    { "HOT_READS"                                            , "Lecturas en Caliente" },
    { "HOT_WRITES"                                           , "Escrituras en Caliente" },
    { "COLD_READS"                                           , "Lecturas en Frío" },
    { "COLD_WRITES"                                          , "Escrituras en Frío" },
    { "ZONE_IO_DETAILS"                                      , "Detalles de E/S de Región" },
    { "ZONE_READ_WRITE_DETAILS"                              , "Detalles de Lectura/Escritura de Región" },
    { "PRIMARY_EXTENT_ZONE"                                  , "Región Primaria" },
    { "MIRROR_EXTENT_ZONE"                                   , "Región Duplicada" },
    { "PARAMETERS"                                           , "Parámetros" },
    { "DISK_STRING"                                          , "Ruta de Acceso de Detección de Disco" },
    { "AUTO_MOUNT_DGS"                                       , "Grupos de Discos de Montaje Automático" },
    { "DISK_REPAIR_TIME"                                          , "Tiempo de Reparación de Disco" },
    { "REPAIR_TIME"                                          , "Tiempo de Reparación de Disco (en segundos)" },
    { "REBALANCE_POWER"                                          , "Potencia de Nuevo Equilibrio" },
    { "APPLY_SUCCESSFUL"                                          , "Los cambios se han aplicado correctamente." },
    { "PREFERRED_READ_FGS"                         , "Grupos de Fallos de Lectura Preferidos" },
    { "PREFERRED_READ_FGS_DESC"                         , "Especifique una lista separada por comas de los grupos de fallos cuyos discos miembros serán discos de lectura preferidos para este nodo. Si hay más de una copia de duplicación de la que leer, ASM leerá del disco preferido." },
    { "CONFIG_PARAMETERS"                                          , "Parámetros de Configuración" },
    { "DISK_STRING_DESC"                                          , "Esta ruta de acceso limita el juego de discos que se tendrá en cuenta para la detección. La ruta de acceso debe coincidir con la ruta de acceso o el directorio del disco. Por ejemplo: /dev/raw/* para sistemas operativos basados en Linux." },
    { "AUTO_MOUNT_DGS_DESC"                                          , "Lista de nombres del grupo de discos que montará ASM al iniciar o al utilizar el comando ALTER DISKGROUP ALL MOUNT." },
    { "REPAIR_TIME_DESC"                                          , "Este valor es el número de segundos que puede permanecer en su grupo de discos un disco que ha pasado automáticamente al estado de fallo tras un error de E/S." },
    { "REBALANCE_POWER_DESC"                                          , "Afecta la velocidad a la que se va a volver a equilibrar el grupo de discos. Los valores más altos utilizan más ancho de banda de E/S y realizan el nuevo equilibrio más rápido. Los valores más bajos tardan más en realizar el nuevo equilibrio, pero utilizan menos ancho de banda de E/S. Rango de valores de 1 a 11." },
    { "CREDENTIALS_HEADER"                              , "Especificar Credenciales de Host y Gestión Automática de Almacenamiento" },
    { "SPECIFY_CREDENTIALS_DESC"                               , "Especifique las siguientes credenciales para cambiar el estado de Gestión Automática de Almacenamiento." },
    { "SPECIFY_CREDENTIALS_RESTART_DESC"                               , "Especifique las siguientes credenciales para reiniciar Gestión Automática de Almacenamiento." },
    { "SPECIFY_HOST_CREDENTIALS_DESC"                               , "Especifique la contraseña y el nombre de usuario del sistema operativo para conectar a la máquina en la que reside Gestión Automática de Almacenamiento." },
    { "SPECIFY_OSM_CREDENTIALS"                               , "Credenciales de Gestión Automática de Almacenamiento" },
    { "SPECIFY_OSM_CREDENTIALS_DESC"                               , "Especifique las credenciales para Gestión Automática de Almacenamiento." },
    { "SYSDBA_OSM_CREDENTIALS_LABEL"                               , "Tenga en cuenta que debe conectar a Gestión Automática de Almacenamiento como SYSDBA o SYSOPER para cambiar el estado." },
    { "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL"                               , "Tenga en cuenta que debe conectar a Gestión Automática de Almacenamiento como SYSDBA o SYSOPER para reiniciar." },
    { "SYSASM_OSM_CREDENTIALS_LABEL"                               , "Tenga en cuenta que debe conectar a Gestión Automática de Almacenamiento como SYSASM o SYSOPER para cambiar el estado." },
    { "SYSASM_OSM_CREDENTIALS_RESTART_LABEL"                               , "Tenga en cuenta que debe conectar a Gestión Automática de Almacenamiento como SYSASM o SYSOPER para reiniciar." },
    { "CURRENT_STATE_INFO"                                  ,"Gestión Automática de Almacenamiento está actualmente en estado {0}." },

    { "SYSOPER_OPERATION_DESC"                               , "Ya que está conectado como SYSOPER, no dispone de la información sobre el estado de Gestión Automática de Almacenamiento. Si necesita conocer el estado actual de Gestión Automática de Almacenamiento, conéctese como SYSDBA. De lo contrario, puede realizar un inicio o cierre de Gestión Automática de Almacenamiento sin comprobación." },
    { "SPECIFY_OPERATION_DESC"                               , "Especifique la operación que desea realizar" },

    { "SHUTDOWN"                                   , "Cerrar Instancia de Gestión Automática de Almacenamiento" },
    { "MOUNT_DESC"                                   , "Esta operación intenta montar todos los grupos de discos especificados en el archivo de inicialización." },
    { "STATUS_MISMATCH_WARNING"                                   , "Éste es el estado correcto actual de Gestión Automática de Almacenamiento aunque puede que no coincida con el estado actual de la página de mapa de direcciones." },
    { "SHUTDOWN_NORMAL_DESC"                                   , "Gestión Automática de Almacenamiento espera que todas las bases de datos dependientes se cierren de forma normal antes de cerrar ASM." },
    { "SHUTDOWN_TRANSACTIONAL_DESC"                                   , "Gestión Automática de Almacenamiento espera que todas las bases de datos dependientes se cierren de forma transaccional antes de cerrar ASM." },
    { "SHUTDOWN_IMMEDIATE_DESC"                                   , "Gestión Automática de Almacenamiento espera que todas las bases de datos dependientes se cierren de forma inmediata antes de cerrar ASM." },
    { "SHUTDOWN_ABORT_DESC"                                   , "Gestión Automática de Almacenamiento se cierra inmediatamente." },
    { "BOUNCING_ACTIVITY"                                   , "Reinicio de Gestión Automática de Almacenamiento" },
    { "STARTUP_ACTIVITY"                                   , "Inicio de Gestión Automática de Almacenamiento" },
    { "SHUTDOWN_ACTIVITY"                                   , "Cierre de Gestión Automática de Almacenamiento" },
    { "MOUNT_ACTIVITY"                                   , "Montaje de Grupo de Discos de Gestión Automática de Almacenamiento" },
    { "GENERAL_ACTIVITY"                                   , "Operación de Gestión Automática de Almacenamiento" },
    { "LONG_OPERATION_DESC"                                   , "{0} está en curso. Espere..." },

    { "START"                                   , "Iniciar Instancia de Gestión Automática de Almacenamiento" },
    { "MOUNT_DISKGROUP" , "Montar Grupo de Discos"},
    { "STARTUP_OPTIONS_RESTRICT"                               , "Restringir Acceso a Gestión Automática de Almacenamiento" },

    { "STARTUP_OPTIONS_RESTRICT_DESC"               ,  "Este modo evita que las instancias de base de datos se conecten a la instancia de ASM."},

    { "STARTUP_OPTIONS_FORCE"                               , "Forzar Inicio de Gestión Automática de Almacenamiento" },

    { "STARTUP_OPTIONS_FORCE_DESC"               ,  "Al forzar el inicio se produce un aborto de cierre de Gestión Automática de Almacenamiento antes de reiniciar ASM."},

    /* ASM Start & Shutdown update message*/
    { "CHANGE_STATE_UPDATE_MESSAGE_TEXT"                       ,"El estado de Gestión Automática de Almacenamiento se ha cambiado correctamente de {0} a {1}."},
    { "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT"                       ,"El estado de Gestión Automática de Almacenamiento se ha cambiado correctamente a {0}."},
    { "RESTART_OSM_UPDATE_MESSAGE_TEXT"                       ,"Gestión Automática de Almacenamiento se ha reiniciado correctamente con los nuevos parámetros."},

    { "BAD_BLOCK_RECOVERY_JOB_INSTR"                               , "Se enviará un trabajo para que recupere bloques erróneos. El trabajo se puede enviar para que se ejecute inmediatamente o en una fecha posterior." },

    { "INVALID_OSM_CREDENTIALS"                              , "No se ha podido conectar a Gestión Automática de Almacenamiento: Credenciales de ASM no válidas" },

        //Error determine asm status
    { "ERROR_RETRIEVE_OSM_STATUS"                              , "Error al recuperar el estado actual de ASM" },

    { "SPECIFY_OSM_PASSWORD"                                              , "Introducir contraseña de usuario de Gestión Automática de Almacenamiento" },

    { "CHANGE_STATUS"                                              , "Cambiar Estado" },

    { "SHUTDOWN_DESC", "cerrar {0} "  },
    { "STARTUP_DESC", "iniciar Gestión Automática de Almacenamiento en modo {0}"  },
    { "MOUNT_ONLY_DESC", "montar todos los grupos de discos"  },

    //No disk group specified
    { "MISSING_DISK_GROUP_TITLE"                             ,"Falta el Nombre del Grupo de Discos" },
    { "MISSING_DISK_GROUP_MESSAGE"                             ,"No se ha montado/desmontado ningún grupo de discos porque falta un parámetro en el archivo de inicialización." },

    /* Alias/Directory page*/
    { "OPERATION_NOT_ALLOWED"                             ,"Operación No Permitida" },
    { "RENAME_NOT_ALLOWED"                             ,"No está permitido el cambio de nombre de alias del sistema o de directorio del sistema" },
    { "CREATE_ALIAS_NOT_ALLOWED"                             ,"No está permitida la creación de un alias en un alias de usuario o en un directorio" },
    { "EDIT_FILE_NOT_ALLOWED"                             ,"Seleccione el archivo del sistema que desee editar" },
    { "ROOT_DELETE_NOT_ALLOWED"                             ,"No se puede suprimir la raíz del grupo de discos" },
    { "CREATE_DIR_NOT_ALLOWED"                             ,"Seleccione el directorio en el que desea crear el nuevo directorio" },

        /*Compatibility*/
    { "NEED_DATABASE_COMPATIBILITY"                   , "Introduzca una versión de compatibilidad de la base de datos válida" },
    { "NEED_ASM_COMPATIBILITY"                           , "Introduzca una versión de compatibilidad de ASM válida" },
    { "NEED_ADVM_COMPATIBILITY"                           , "Introduzca una versión de compatibilidad de volumen de ASM válida" },

    { "ADVM_COMPATIBILITY_GREATER"    ,"La compatibilidad de volumen de ASM debe ser inferior o igual a la compatibilidad de ASM y debe ser de 11.2 y superior." },
    { "DATABASE_COMPATIBILITY_GREATER"                  , "La compatibilidad de la base de datos debe ser inferior o igual a la compatibilidad de ASM." },
    { "CURRENT_VERSION_LESS_THAN_EXISTING"                    ,     "La versión a la que se debe actualizar debe ser superior a la actual." },

    //Dismount Disk Group dialog: Options
    { "DISMOUNT_DG_OPTIONS"                              , "Desmontar Grupo de Discos: Opciones" },
    { "DISMOUNT_DG_OPTIONS_INSTRUCTION"                    , "Opciones de Desmontar" },
    { "FORCE"                   , "Forzar" },
    { "NOFORCE"                   , "No Forzar" },
    { "RESTRICTED"                   , "Restringido" },


    { "DO_NOT_FORCE"                     , "No Forzar" },
    { "DISMOUNT_FORCE_DESC"                              , "Desmontar incluso si los Archivos Están Abiertos (FORCE)" },
    { "DISMOUNT_NOFORCE_DESC"                          , "Fallar si los Archivos Están Abiertos (NOFORCE)" },

    { "CONTINUE"                                          , "Continuar" },

    // This is for ASM - Disk Group table
    { "MEMBER_DISK_COUNT"                      , "Discos Miembros" },
    { "AVAILABLE_FAILGROUP_COUNT"                      , "Recuento del Grupo de Fallos Disponible" },
    { "OFFLINE_FAILGROUP_COUNT"                      , "Recuento del Grupo de Fallos Fuera de Línea" },

    { "CONFIRMATION"                                              , "Confirmación" },
    { "ADVANCED_OPTIONS"                                       , "Opciones Avanzadas" },


    //Mount & Dismount All Disk Group
    { "ALL_MOUNT_SUCC_MSG"                                     , "Todos los grupos de discos se han montado correctamente" },
    { "DISMOUNT_ALL_SUCC_MSG"                                     , "Todos los grupos de discos se han desmontado correctamente" },

    { "DROPDG_OPTIONS"                                   , "Borrar Grupo de Discos: Opciones" },
    { "DROPDG_OPTIONS_INSTRUCTION"                                          , "Especifique la opción de borrado del grupo de discos" },


    { "INCLUDE_CONTENTS"                                      , "Incluyendo Contenido" },
    { "EXCLUDE_CONTENTS"                                       , "Excluyendo Contenido" },


    { "INCLUDE_CONTENTS_DESC"                                  , "Borra el grupo de discos y todos los archivos del grupo de discos." },

    { "DELETE_FORCE_DESC"                                  , "En el caso de discos pertenecientes a un grupo de discos que no se puede montar, esta opción permite al usuario borrar la cabecera del disco y marcarlo como obsoleto. Tenga especial cuidado a la hora de definir esta opción, ya que la instancia de ASM no verificará si hay otra instancia de ASM que esté utilizando el grupo de discos." },
    { "EXCLUDE_CONTENTS_DESC"                                  , "Borra el grupo de discos sólo cuando está vacío." },


    // Drop Disk
    { "DROPDISK_OPTIONS"                                  , "Eliminar Disco" },
    { "DROPDISK_OPTIONS_INSTRUCTION"                                          , "Especifique la opción de borrado del disco" },
    { "DROPDISK_FORCE_DESC"                                  , "Al borrar el disco con la opción FORCE, se expulsa inmediatamente el disco especificado del grupo de discos. No se intenta realizar ninguna E/S en el disco ni se limpia la cabecera del disco." },
    { "DROPDISK_NOFORCE_DESC"                                  , "Al borrar el disco con la opción NOFORCE, se vuelven a ubicar todos los datos del disco especificado y se limpia la cabecera del disco para que ya no aparezca como parte del grupo de discos." },

    // Drop Failgroup
    { "DROPDISK_INFG_OPTIONS"                                  , "Borrar Discos del Grupo de Fallos: Opciones" },
    { "DROPDISK_IINFG_OPTIONS_INSTRUCTION"                                          , "Se borrarán todos los discos del grupo de fallos. Especifique la opción de borrado de discos" },
    { "DROPDISK_INFG_FORCE_DESC"                                  , "Al borrar los discos con la opción FORCE, se borran inmediatamente todos los discos del grupo de fallos. No se intenta reubicar los datos ni se limpia la cabecera." },
    { "DROPDISK_INFG_NOFORCE_DESC"                                  , "Al borrar los discos con la opción NOFORCE, se reubican todos los datos de los discos y se limpia la cabecera del disco para que ya no aparezca como parte del grupo." },

        //Drop Directory
    { "DROP_DIRECTORY_OPTIONS"                                  , "Borrar Directorio: Opciones" },
    { "DROP_DIRECTORY_OPTIONS_INSTRUCTION"                                          , "Se borrará el directorio especificado. Especifique la opción de borrado del directorio" },
    { "DROP_DIRECTORY_FORCE_DESC"                                  , "Al borrar el directorio con la opción FORCE, se sustituye el comportamiento de la opción NOFORCE (por defecto)." },
    { "DROP_DIRECTORY_NOFORCE_DESC"                                  , "Al borrar el directorio con la opción NOFORCE, no se borrará el directorio especificado si contiene alguna definición de alias." },


    //Resize Disk(s) dialog
    { "DEFAULT_SIZE"                                  , "Tamaño Máximo" },
    { "SPECIFIED_SIZE"                                  , "Tamaño Especificado" },
    { "KBYTES"                                  , "KB" },
    { "MBYTES"                                  , "MB" },
    { "GBYTES"                                  , "GB" },
    { "TBYTES"                                  , "TB" },
    { "RESIZE_DISK_OPTIONS"                                  , "Cambiar Tamaño de Disco" },
    { "RESIZE_DISK_OPTIONS_INSTRUCTION"                                  , "Especifique la opción de cambio de tamaño de disco" },
    { "RESIZE_DEFAULT_DESC"                                  , "Cambie el tamaño del disco a su capacidad máxima." },
    { "RESIZE_SPECIFIED_DESC"                                  , "Cambie el tamaño del disco a una capacidad concreta." },

    //Resize Failgroup dialog
    {"RESIZE_FAILGROUP_OPTIONS"                                    , "Cambiar Tamaño de Discos del Grupo de Fallos: Opciones"},
    {"RESIZE_FAILGROUP_OPTIONS_INSTRUCTION"                                    , "Especifique el cambio de tamaño de los discos en la opción Grupo de Fallos"},
    { "RESIZE_FAILGROUP_DEFAULT_DESC"                                  , "Al cambiar de tamaño con la opción por defecto, el tamaño de todos los discos del grupo de fallos cambia a la capacidad máxima." },
    { "RESIZE_FAILGROUP_SPECIFIED_DESC"                                  , "Al cambiar de tamaño con un tamaño especificado, el tamaño de todos los discos del grupo de fallos cambia a la capacidad especificada." },

    //Other messages
    { "CREATE_DG_IN_PROGRESS"                                    , "La creación del grupo de discos está en curso. Espere..." },
    { "ADD_DISK_IN_PROGRESS"                                    , "Agregar Discos está en curso. Espere..." },
    { "OPERATION_ON_INSTANCE"                                    , "{0} en {1}" },
    { "MOUNT_DISKGROUP_WITH_NAME"                                    , "Montar Grupo de Discos {0}" },
    { "CHECK_DISKGROUP_WITH_NAME"                                    , "Comprobar Grupo de Discos {0}" },
    { "DISMOUNT_DISKGROUP_WITH_NAME"                                    , "Desmontar Grupo de Discos {0}" },
    { "CREATE_DISKGROUP_WITH_NAME"                                    , "Crear Grupo de Discos {0} en {1}" },
    { "MOUNT_ALL_DISKGROUPS"                                    , "Montar Todos los Grupos de Discos" },
    { "DISMOUNT_ALL_DISKGROUPS"                                    , "Desmontar Todos los Grupos de Discos" },

    { "PROCESSING"                                                  , "Procesando: {0}" },
    { "ERROR_NO_CONNECTION"                                             , "Error: Sin conexión" },
    { "PROCESS_PLEASE_WAIT"      , "Espere mientras se termina la operación. Accederá automáticamente a la siguiente pantalla cuando haya terminado el proceso." },

    { "PROCESS_MOUNTING_DISKGROUP" , "Se está montando el grupo de discos {0}." },
    { "PROCESS_DISMOUNTING_DISKGROUP" , "Se está desmontando el grupo de discos {0}." },
    { "PROCESS_MOUNTING_ALL_DISKGROUPS" , "Se están montando todos los grupos de discos." },
    { "PROCESS_DISMOUNTING_ALL_DISKGROUPS" , "Se están desmontando todos los grupos de discos." },
    { "PROCESS_CREATING_DISKGROUP" , "Se está creando el grupo de discos {0}." },

    { "PROCESS_TO_CANCEL"      , "Si hace clic en Cancelar, la operación se realizará en la Gestión Automática de Almacenamiento actual y se saltarán el resto de Gestión Automática de Almacenamiento." },
    { "ERROR_CANCELED"      , "El usuario ha cancelado la operación." },

    //Usage Legend
    { "CRITICAL_LEGEND",         "Umbral Crítico" },
    { "WARNING_LEGEND",         "Umbral de Advertencia" },

    { "OSM_DG_MINIMUM_DISKS",  "Necesita discos de al menos dos grupos de fallos diferentes para poder crear un grupo de discos con redundancia normal" },
    { "OSM_DG_MINIMUM_DISKS_HIGH",  "Necesita discos de al menos tres grupos de fallos diferentes para crear un grupo de discos con alta redundancia" },
    { "OSM_DG_MINIMUM_DISKS_EXTERNAL",  "Necesita al menos un disco para crear un grupo de discos con redundancia externa" },
    { "OSM_NOFAILURE_WITH_EXTERNAL_DG",  "No se puede especificar el grupo de fallos para un grupo de discos con redundancia externa." },

    //RAC Support for Mount and Dismount DG
    { "CLUSTER_ASM_INSTANCES",  "Instancias de ASM de Cluster" },
    { "AVAILABLE_INSTANCES",  "Instancias Disponibles" },
    { "SELECTED_INSTANCES",  "Instancias Seleccionadas" },
    { "SPECIFY_RAC_HEADER",  "Seleccionar Instancias de Cluster" },
    { "SPECIFY_RAC_INSTANCES",  "Seleccione las instancias de cluster para la operación concreta:" },

    { "SPECIFY_RAC_INSTANCES_MOUNT",  "Esta Gestión Automática de Almacenamiento (ASM) se agrupa en cluster con otras ASM. Seleccione las ASM agrupadas en cluster en las que se debe montar el grupo de discos." },
    { "SPECIFY_RAC_INSTANCES_DISMOUNT",  "Esta Gestión Automática de Almacenamiento (ASM) se agrupa con otras ASM. Seleccione las ASM agrupadas en las que se debe desmontar el grupo de discos." },

    { "MOUNT_SPECIFY_RAC_INSTANCES_TITLE",  "Montar: Seleccionar Gestión Automática de Almacenamiento en Cluster" },
    { "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE",  "Desmontar: Seleccionar Gestión Automática de Almacenamiento en Cluster" },

    { "OSMPAGE_HEADER" , "Gestión Automática de Almacenamiento: {0}"},
    { "VIEW_DATA" , "Ver Datos"},

    { "REALTIME_MANUAL" , "Tiempo Real: Refrescamiento Manual"},
    { "REALTIME_AUTO15" , "Tiempo Real: Refrescamiento cada 15 Segundos"},
    { "REALTIME_AUTO30" , "Tiempo Real: Refrescamiento cada 30 Segundos"},
    { "LAST24" , "Últimas 24 Horas"},
    { "LAST7" , "Últimos 7 Días"},
    { "LAST31" , "Últimos 31 Días"},


    { "DISKGROUPS_DISKS" , "Grupos de Discos y Discos" },
    { "INCLUDE_CONTENTS_HINT" , "La supresión fallará si hay contenido y no está seleccionado." },

    { "BY_DISK"   , "Por Disco"   },

    { "IOPS"   , "IOPS"   },

    { "OPERATIONS_PS"   , "Operaciones por Segundo"   },

    { "ADD",  "Agregar" },
    { "ADD_DISK_DESC", "Seleccione los discos que desea agregar a este grupo de discos. Esta lista representa todos los discos disponibles en la ubicación especificada por la ruta de acceso de detección de disco. Si no puede ver los discos que cree que están disponibles, puede que necesite cambiar la ruta de acceso de detección de disco en la configuración de la instancia de ASM." },
    { "ASM_NAME",  "Nombre de ASM" },
    { "TOTAL_SIZE_GB",  "Tamaño Total (GB)" },
    { "DISK_GROUP_USAGE_SIZE",  "Tamaño de Uso de Grupo de Discos" },
    { "ADD_DISKS_CONF", "Los siguientes discos se han agregado correctamente al grupo de discos: {0}." },
    { "REMOVE_OPTIONS", "Opciones de Eliminación" },
    { "REMOVE_NOFORCE", "Reubicar Datos en Otros Discos (NOFORCE)" },
    { "REMOVE_FORCE", "Eliminar el Disco sin Reubicar Ningún Dato (FORCE)" },
    { "REMOVE_FORCE_DESC", "Según los atributos de redundancia del grupo de discos, puede que se pierdan datos con esta opción." },
    { "REMOVE_CONF", "El disco {0} se ha eliminado correctamente." },
    { "RESIZE_OPTIONS", "Opciones de Cambio de Tamaño" },
    { "RESIZE_CAPACITY", "Capacidad" },
    { "RESIZE_CONF", "Se ha cambiado el tamaño del disco {0} a {1} MB correctamente." },
    { "TEMPLATE_DESC", "Cada tipo de archivo Oracle tiene una plantilla por defecto. Las plantillas determinan dos cosas sobre un archivo: 1) Duplicado o no duplicado (para grupos de discos de redundancia normal). 2) Partición generalizada o detallada. Un usuario también puede crear plantillas adicionales y seleccionar concretamente la creación de archivos utilizando los atributos especificados en la plantilla definida por el usuario." },
    { "NO_EDIT", "No se ha realizado ninguna edición en la plantilla." },
    { "TEMPLATE_CONF", "La plantilla {0} se ha editado correctamente." },
    { "MOUNTED_INST", "{0}/{1}" },
    { "MIRROR_DESC", "El duplicado de ASM protege los datos críticos manteniendo varias copias de los datos." },
    { "STRIPING_DESC", "La partición de ASM es una técnica para reducir la latencia de ciertas operaciones de E/S." },
    { "CREATE_DIR", "Especifique el nombre del nuevo directorio que se va a crear en el directorio principal." },
    { "FILE_FILENAME",      "Archivo: {0}"},
    { "ALIAS1", "Alias" },
    { "DELETE", "Suprimir" },
    { "REBALANCE_DESC", "El nuevo equilibrio distribuye los datos de los archivos de forma uniforme entre todos los discos del grupo. ASM vuelve a equilibrar automáticamente el grupo de discos cada vez que se agregan o borran discos del mismo. Aunque el nuevo equilibrio manual raramente es necesario, puede que el administrador necesite de forma ocasional llamar a un nuevo equilibrio. Este comando permite definir dinámicamente el nivel de paralelismo." },
    { "REBALANCE_INST", "Las operaciones de nuevo equilibrio redistribuyen los datos de los archivos de forma uniforme entre todas las unidades. ASM vuelve a equilibrar automáticamente el grupo de discos cada vez que se agregan o borran discos del mismo. Para volver a equilibrar todos los grupos de discos manualmente, debe especificar Volver a Equilibrar Potencia. Los valores más altos utilizan más ancho de banda de E/S y realizan el nuevo equilibrio más rápido. Los valores más bajos tardan más en realizar el nuevo equilibrio, pero utilizan menos ancho de banda de E/S. Rango de valores de 0 a 11." },
    { "OPTIONS",                    "Opciones" },

    { "CHECK_PENDING",                    "Comprobar Estado en Página Operaciones Pendientes." },

    { "SIZE_GB" , "Tamaño (GB)" },
    { "USED_GB" , "Usado (GB)" },
    { "TOTAL_GB" , "Tamaño Total (GB)" },
    { "USABLE_FREE_GB"    , "Utilizable Libre (GB)" },
    { "FREE_GB"   , "Libre (GB)"    },

    { "CURRENT_DISKGROUP_USAGE_IN_GB"   , "Uso de Grupo de Discos Actual (GB)"    },

    { "DISKGROUP_USAGE_IN_GB"   , "Uso de Grupo de Discos (GB)"    },
    { "DISKGROUP_USAGE_HIST_GB"   , "Historial de Uso de Grupo de Discos"  },
    { "LAST_7DAYS_DISKGROUP_USAGE_HIST_GB"   , "Historial de Uso de Espacio Diario de Grupo de Discos (Últimos 7 Días)"  },
    { "SPACE_USED_GB" , "Espacio Asignado (GB)" },

    { "RESIZE_CONF_GB", "Se ha cambiado el tamaño del disco {0} a {1} GB correctamente." },
    { "REMOVE_INSTR", "Haga clic en Aceptar para eliminar los discos mostrados del grupo de discos." },
    { "FORCE_TIP"      , "La opción FORCE expulsa inmediatamente el disco del grupo de discos. No se intenta realizar ninguna E/S en el disco ni se limpia la cabecera del disco. Esto puede resultar útil si ASM no puede leer más el disco que se va a eliminar." },
    { "REMOVE_REBAL" , "Al eliminar discos se volverá a realizar una operación automática de equilibrio para distribuir los datos de forma uniforme entre todas las unidades. POWER afecta la velocidad a la que se va a volver a equilibrar. Los valores más altos utilizan más ancho de banda de E/S y realizan el nuevo equilibrio más rápido. Los valores más bajos tardan más en realizar el nuevo equilibrio, pero utilizan menos ancho de banda de E/S." },

    { "BAD_BLOCK_RECOVERY_HEADER"                                 , "Recuperar Bloques Erróneos para Disco: {0}" },
    { "BAD_BLOCK_RECOVERY_INSTR"                                  , "ASM repara automáticamente los bloques erróneos detectados. Si ha detectado bloques erróneos durante otras operaciones como la limpieza de discos, puede reparar el rango de bloques corruptos con esta operación. Especifique los números de bloques físicos tal como aparecen en el hardware del subsistema de almacenamiento." },

    { "PHYSICAL_BLOCK_NUM"                                          , "Número de Bloque Físico" },
    { "USE_PREF_CREDS"                                                   , "Usar Credenciales Preferidas" },
    { "FROM_BLOCK_NUM"                                          , "De" },
    { "TO_BLOCK_NUM"                                          , "Para" },
    { "OVERRIDE_PREF_CREDS"                                             , "Sustituir Credenciales Preferidas" },
    { "SPECIFY_LOGIN_CREDS"                                        , "Especificar Usuario y Contraseña" },
    { "NEED_HOST_USER_NAME"                                     , "Se debe especificar el nombre de usuario de host." },
    { "NEED_HOST_PWD"                                     , "Se debe especificar la contraseña de host." },
    { "INVALID_BLOCK_RANGE"                                     , "El valor del rango superior debe ser mayor que el valor del rango inferior." },
    { "NO_SELECTION"                                     , "No se ha seleccionado ningún objeto para la operación." },

    { "BACKUP_CONFIGURATION"                                     , "Configuración de Copia de Seguridad" },
    { "RESTORE_CONFIGURATION"                                     , "Restaurar Configuración" },
    { "BAD_BLOCK_RECOVERY"                                     , "Recuperación de Bloque Errónea" },
    { "HOST_CREDS"                                     , "Credenciales de Host" },
    { "HOST_LOGIN_INST"                                     , "Especifique las credenciales de conexión para esta operación." },
    { "EXECUTE_CMD"                                     , "Ejecutar Comando" },
    { "OEM_SHOW_CMD"                                     , "Oracle Enterprise Manager - Mostrar Comando" },
    { "SINGLE_SELECTION_ONLY"     , "Esta operación funciona en un único disco. Seleccione sólo un disco." },
    { "SINGLE_SELECTION_DISKGROUP"     , "Esta operación funciona en un único grupo de discos. Seleccione sólo un grupo de discos." },
    { "SINGLE_SELECTION_USER"     , "Esta operación funciona en un único usuario. Seleccione sólo un usuario." },
    { "NO_PREF_CRED_SET"                                     , "No se han definido las credenciales preferidas para el destino." },
    { "ALREADY_MOUNTED"                                     , "Algunos de los grupos de discos seleccionados ya tienen el estado de montados." },
    { "ALREADY_DISMOUNTED"                                     , "Algunos de los grupos de discos seleccionados ya tienen el estado de desmontados." },
    { "INVALID_OP_FOR_DG"                                     , "Esta operación no se aplica a un grupo de discos. Seleccione un grupo o un disco de fallos y vuelva a intentarlo." },

    { "BACKUP_CONFIGURATION"                                     , "Configuración de Copia de Seguridad" },
    { "RESTORE_CONFIGURATION"                                     , "Restaurar Configuración" },
    { "BAD_BLOCK_RECOVERY"                                     , "Recuperar Bloques Erróneos" },
    { "HOST_CREDS"                                     , "Credenciales de Host" },
    { "LOGIN_CREDS"                                     , "Credencial de Conexión" },
    { "HOST_LOGIN_INST"                                     , "Especifique las credenciales de conexión para esta operación." },
    { "EXECUTE_CMD"                                     , "Ejecutar Comando" },
    { "OEM_SHOW_CMD"                                     , "Oracle Enterprise Manager - Mostrar Comando" },
    { "VIEW_JOB_DETAILS"                                     , "Ver Detalles del Trabajo" },
    { "BLCK_RCVY_JOB_SUBMITTED_W_NAME"                        , "Se ha ejecutado el trabajo de recuperación de bloque erróneo {0}." },
    { "SECONDS"                                     , "Segundos" },
    { "MINUTES"                                     , "Minutos" },
    { "HOURS"                                     , "Horas" },
    { "DAYS"                                     , "Días" },
    { "LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG"  , "Esta base de datos puede utilizar los siguientes grupos de discos de ASM como almacenamiento. Actualmente, está conectado a la base de datos de servicio de ASM como usuario SYSDBA. Puede gestionar los recursos de ASM relacionados con la base de datos, por ejemplo, archivos, alias, directorios, plantillas y grupos, mientras tenga acceso a archivo otorgado. Si desea realizar otras operaciones relacionadas con ASM, conéctese directamente a la instancia de ASM a través del siguiente enlace:" },
    { "LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG" , "Esta base de datos puede utilizar los siguientes grupos de discos ASM como almacenamiento. Actualmente está conectado a la instancia de base de datos como usuario NORMAL. Como resultado, es posible que no tenga los privilegios necesarios para acceder a algunas operaciones de ASM e información relacionada. Para poder acceder a los recursos de ASM relacionados con la base de datos, es decir, archivos, alias, directorios, plantillas y grupos, a través de la instancia de la base de datos, debe conectarse a la base de datos como SYSDBA. Si desea realizar otra operación relacionada con ASM, conéctese directamente a la instancia de ASM a través del siguiente enlace:" },
    { "ASM_NOT_CONFIGURED_DESC" , "Puede que algunas propiedades de la instancia de ASM no estén configuradas correctamente." },
    { "FAILURE_GROUPS"            , "Grupos de Fallos" },
    { "FAILURE_GROUP_STATUS"            , "Estado de Grupos de Fallos para la Base de Datos: {0}" },
    { "FG_DOWN"            , "{0} ({1} caído)" },
    { "FG_TABLE_SUMMARY"            , "Tabla de resumen de grupos de fallos" },
    { "SCHEDULE_JOB"            , "Planificar Trabajo" },
    { "SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS"           , "{0} {1} se ha creado correctamente. El grupo de discos sólo contiene discos de CELDA. La compatibilidad de base de datos está definida en {2} y la compatibilidad ASM en {3}."  },
    { "ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS"           , "No se puede crear un grupo de discos que contenga discos de CELDA y de SISTEMA." },
    { "SMART_SCAN_CAPABILITY_HEADER"            , "Función de Exploración Inteligente" },
    { "SMART_SCAN_NOT_DEFINED"            , "No Definida" },
    { "SMART_SCAN_NOT_DEINFED_HINT"            , "Los grupos de discos sólo pueden contener discos de SISTEMA." },
    { "SMART_SCAN_ENABLED"            , "Activado" },
    { "SMART_SCAN_ENABLED_HINT"            , "Los grupos de discos sólo pueden contener discos de CELDA. La función de exploración inteligente se debe activar de forma explícita después de migrar el grupo de discos para que sólo contenga discos de CELDA. La compatibilidad de base de datos y ASM se debe definir en 11.1.0.7 o superior." },
    { "SMART_SCAN_DISABLED"            , "Desactivado" },
    { "SMART_SCAN_DISABLED_HINT"            , "Los grupos de discos pueden contener discos de CELDA o de SISTEMA. La función de exploración inteligente se debe desactivar antes de migrar el grupo de discos para que sólo contenga discos de CELDA. La compatibilidad de base de datos y ASM se debe definir en 11.1.0.7 o superior." },

    { "SMART_SCAN_CELL_TO_MIXED"              , "El grupo de discos sólo contiene actualmente discos de CELDA. La función de exploración inteligente se debe desactivar antes de agregar cualquier disco de SISTEMA. Para hacerlo, haga clic en el botón \"Editar\" de la sección \"Atributos Avanzados\" de la página inicial del grupo de discos." },
    { "SMART_SCAN_SYSTEM_TO_MIXED"               , "El grupo de discos sólo contiene actualmente discos de SISTEMA. La función de exploración inteligente se debe desactivar antes de agregar cualquier disco de CELDA. Para hacerlo, haga clic en el botón \"Editar\" de la sección \"Atributos Avanzados\" de la página inicial del grupo de discos." },

    { "SMART_SCAN_DELETE_SUCC_MSG"          , "{0} {1} se ha eliminado correctamente. El grupo de discos sólo contendrá discos de CELDA una vez que termine la operación de nuevo equilibrio. A continuación puede activar la función de exploración inteligente haciendo clic en el botón \"Editar\" de la sección \"Atributos Avanzados\" de la página inicial del grupo de discos." }

  };
}
