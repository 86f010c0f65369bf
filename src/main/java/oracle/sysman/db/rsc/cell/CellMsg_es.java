/*
 * Supplies Spanish text for the 19 keys in CellMsgID. ResourceBundle.getBundle picks this class
 * for locales whose language is es, and also for es_MX when no more specific class exists. It sets
 * CellMsg as the parent, so any key missing here resolves to the base text.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 * Stands alone as a ListResourceBundle. Its rows replace the base rows key by key only through the
 * parent chain getBundle builds, not through Java inheritance.
 */
public class CellMsg_es extends ListResourceBundle {

   @Override
  public Object[][] getContents() {
    // Hands back the shared array; ListResourceBundle builds its key map from it once, on the
    // first getString or getObject call.
    return contents;
  }

  /**
   * Rows may appear in any order because lookup is by key through a map. Accented letters such as
   * á and ó are literal, so javac must read the file in the encoding it was saved in, or they turn
   * into other characters.
   */
  static final Object[][] contents = {
    { CellMsgID.ORACLE_CELL,
      "Servidor de Almacenamiento Oracle Exadata"
    },
    { CellMsgID.EXADATA_LIST,
      "Todas las Celdas de Exadata"
    },
    { CellMsgID.GO,
      "Ver"
    },
    { CellMsgID.VIEW_REPORTS,
      "Informes"
    },
    { CellMsgID.EXADATA_TABLE_INTRO_TEXT,
      "La siguiente tabla muestra los servidores de almacenamiento Exadata controlados actualmente. Si esta base de datos utiliza algún servidor de almacenamiento Exadata no mostrado en la tabla, haga clic en el enlace Agregar Destinos de Celdas de Exadata en la página de inicio de la base de datos para agregar el destino."
    },
    { CellMsgID.NAME,
      "Nombre"
    },
    { CellMsgID.CURRENT_STATUS,
      "Estado Actual "
    },
    { CellMsgID.ALERTS_HEADER,
      "Alertas"
    },
    { CellMsgID.EXADATA_TOP_READS,
      "Máximo de Lecturas de Disco de Celda (MB/Seg)"
    },
    { CellMsgID.EXADATA_AVG_READS,
      "Media de Lecturas de Disco de Celda (MB/Seg)"
    },
    { CellMsgID.EXADATA_TOP_WRITES,
      "Máximo de Escrituras de Disco de Celda (MB/Seg)"
    },
    { CellMsgID.EXADATA_AVG_WRITES,
      "Media de Escrituras de Disco de Celda (MB/Seg)"
    },
    { CellMsgID.OVERVIEW,
      "Visión General"
    },
    { CellMsgID.MANUAL_ADD_CELL_INSTR,
      "Para agregar un destino de servidor de almacenamiento Oracle Exadata (denominado también celda de Exadata), realice los siguientes pasos:"
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP1,
      "Lea las instrucciones de esta página rimero. Cuando esté listo para empezar, haga clic en el botón Aceptar. De lo contrario, haga clic en el botón Cancelar para volver a la página inicial de la base de datos."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP2,
      "Si no lo ha hecho así, configure la conexión de shell seguro (SSH) entre el agente y el servidor de almacenamiento Oracle Exadata. Para obtener más información sobre la configuración manual sin contraseña SSH entre el host del agente y la celda de Exadata, consulte la ayuda en pantalla de esta página."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP3,
      "En la página Agentes, haga clic en el nombre del agente al que desea agregar el destino del servidor de almacenamiento Oracle Exadata."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP4,
      "En la página inicial del agente que ha seleccionado, haga clic en el botón Ir junto al menú desplegable Agregar. Los tipos de destino de servidor de almacenamiento Oracle Exadata ya se deben haber seleccionado."
    },
    { CellMsgID.MANUAL_ADD_CELL_STEP5,
      "En la página Agregar Servidor de Almacenamiento Oracle Exadata, introduzca el nombre de la celda de Exadata en el campo Nombre y las direcciones IP de gestión que el agente puede utilizar para conectarse al servidor de almacenamiento Oracle Exadata con fines de gestión. Si sólo hay una dirección IP de gestión, introduzca la misma dirección IP en ambos campos de dirección IP. Haga clic en el botón Aceptar cuando haya terminado."
    }
   };
}
