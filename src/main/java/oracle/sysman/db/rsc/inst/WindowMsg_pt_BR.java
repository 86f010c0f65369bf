/*
 * Supplies the pt_BR text for the scheduler window screens as a ListResourceBundle. The text is a
 * fixed table of key/value pairs covering list columns, property-sheet labels, the open and close
 * window dialogs, the delete confirmation and the log purge prompts. The class only hands back its
 * static table. The JDK base class reads that table into its own lookup map the first time any key
 * is requested. ResourceBundle.getBundle picks this class from the WindowMsg base name plus the
 * locale suffix, and it carries the same keys as the zh_CN and zh_TW bundles.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the pt_BR suffix in this package, because getBundle
 * derives the class name from the requested locale. If it were renamed, pt_BR callers would
 * silently get text from a parent or default bundle instead.
 */
public class WindowMsg_pt_BR extends ListResourceBundle {

 /**
  * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, when it
  * first needs a value, and copies the pairs into its lookup table. Edits to the array after that
  * first lookup are therefore never seen by getString.
  */
 public Object[][] getContents() {
         return contents;
 }

 /**
  * Each inner array is one pair: element 0 is the String key the caller passes to getString, and
  * element 1 is the displayed text. Values holding {0} carry a placeholder the caller fills in, so
  * a translation must keep it. Adjacent literals joined with + fold into one compile-time constant
  * with nothing inserted between them. That is why each continuation line of OPEN_WINDOW_TEXT
  * begins with its own space. The comma after the last pair is legal Java, so new pairs can be
  * appended without touching it.
  */
 static final Object[][] contents = {

     //General
     {
       "WINDOWS", "Janelas do Scheduler"
     },
     {
       "START_DATE", "Data Inicial"
     },
     {
       "NEXT_START_DATE", "Pr\u00f3xima Data de Abertura"
     },
     {
       "END_DATE", "Data Final"
     },
     {
       "DURATION", "Dura\u00e7\u00e3o (m\u00edn.)"
     },
     {
       "WINDOW_TEXT", "A seguir, apresentamos as janelas do sistema que especificam limites para utiliza\u00e7\u00e3o de recursos com base nas janelas de tempo."
     },
     {
       "NO_WINDOW", "Nenhuma janela do sistema foi encontrada."
     },

     //list detail
     {
       "WINDOW", "Janela"
     },
     {
       "SCHEDULE", "Programa\u00e7\u00e3o"
     },
     {
       "PRIORITY", "Prioridade"
     },
     {
       "COMMENTS", "Descri\u00e7\u00e3o"
     },


     //property sheet
     {
       "HIGH", "Alto"
     },
     {
       "LOW", "Baixo"
     },
     {
       "SCHE_CAL", "Usar um calend\u00e1rio"
     },
     {
       "SCHE_NAME", "Usar uma programa\u00e7\u00e3o existente"
     },
     {
       "JOBS", "Jobs"
     },

     {
       "SCHEDULE_TYPE", "Tipo de Programa\u00e7\u00e3o"
     },

     //expanded expression
     {
       "HOURS", "hora(s)"
     },
     {
       "MINUTES", "minuto(s)"
     },
     {
       "CREATE_RESOURCE_PLAN", "Criar Plano de Recursos"
     },
     {
       "FORCE_DROP", "Impor Elimina\u00e7\u00e3o"
     },

     //open and close window
     {
       "OPEN", "Aberto"
     },
     {
       "CLOSE", "Fechar"
     },
     {
       "OPEN_WINDOW", "Abrir Janela"
     },
     {
       "OPEN_WINDOW_TEXT", "Abre uma janela prematura e imediatamente pelo tempo especificado." +
       " O pr\u00f3ximo hor\u00e1rio de abertura n\u00e3o ser\u00e1 atualizado e ser\u00e1 determinado pela abertura programada anteriormente." +
       " Se a op\u00e7\u00e3o Impor Abertura n\u00e3o estiver especificada e uma janela atual estiver ativa, a opera\u00e7\u00e3o falhar\u00e1, a menos que a janela esteja aberta no momento." +
       " Se a janela aberta no momento equivaler a window_name, o tempo de fechamento ser\u00e1 definido como a data do sistema mais a dura\u00e7\u00e3o espec\u00edfica." +
       " Por exemplo, o tempo de fechamento da janela atual aumenta ou diminui, mas nenhum job \u00e9 interrompido."
     },
     {
       "CLOSE_WINDOW", "Fechar Janela"
     },
     {
       "CLOSE_WINDOW_TEXT", "Fecha prematuramente a janela ativa no momento. Ser\u00e3o interrompidos quaisquer jobs que utilizem uma janela como programa, que tenham sido iniciados no "
       + "in\u00edcio dessa janela devido a esse programa e que tenham indicado que eles devem ser interrompidos no fechamento da janela."
     },
     {
       "FORCE_CLOSE", "Impor Fechamento"
     },
     {
       "OPEN_WINDOW_BIND", "Abrir Janela: {0}"
     },
     {
       "CLOSE_WINDOW_BIND", "Fechar Janela: {0}"
     },

     {
       "SCHEDULE_NAME", "Nome da Programa\u00e7\u00e3o"
     },
     {
       "VIEW_RESOURCE_PLAN", "Exibir Plano de Recursos"
     },
     {
       "CREATE_SCHEDULE", "Criar Programa\u00e7\u00e3o"
     },
     {
       "SELECT_SCHEDULE", "Selecionar Programa\u00e7\u00e3o"
     },
     {
       "FAILED_TO_LOAD_SCH_DETAIL", "Falha ao carregar as informa\u00e7\u00f5es de detalhe da programa\u00e7\u00e3o selecionada."
     },
     {
       "DETAILS", "Detalhes"
     },

     //cm property sheet
     {
       "ACTIVE", "Ativo"
     },
     {
       "FORCE_OPEN", "Impor Abertura"
     },

     //delete message
     {
       "DEL_QUES", "Tem certeza de que deseja deletar a janela {0}?\n\nOs jobs a seguir dependem dessa janela:"
     },
     {
       "DEL_MSG", "Se voc\u00ea deletar a janela, esses jobs n\u00e3o funcionar\u00e3o mais."
     },

     {
       "PURGE_LOG", "Expurgar Log"
     },

     {
       "PURGE_ALL_LOGS", "Expurgar Todos os Logs"
     },

     {
       "SURE_PURGE_ALL", "Deseja expurgar todos os logs? "
     },

     {
       "SURE_PURGE", "Quantos logs voc\u00ea deseja expurgar para o Job {0}? "
     },

     {
       "PURGE_ALL", "Expurgar Tudo"
     },


     {
       "PURGE_PART", "N\u00famero de dias para manter logs"
     },

     {
       "WIN_PURGE", "Log da Janela {0} expurgado."
     },
     {
       "WIN_PURGE_ALL", "Todos os logs foram expurgados."
     },
     {
       "OP_DETAIL", "Detalhe da Opera\u00e7\u00e3o"
     },
     {
       "LOG_ID", "ID do Log"
     },
     {
       "LOG_DATE", "Data do Log"
     },
     {
       "NAME", "Nome"
     },
     {
       "OPERATION", "Opera\u00e7\u00e3o"
     },
     {
       "STATUS", "Status"
     },
     {
       "USER_NAME", "Nome do Usu\u00e1rio"
     },
     {
       "LOG_INFO", "Informa\u00e7\u00f5es sobre o Log"
     },
     {
       "REQ_START_DATE", "Data Inicial da Solicita\u00e7\u00e3o"
     },
     {
       "ACT_START_DATE", "Data de In\u00edcio Real"
     },
     {
       "WINDOW_DURATION", "Dura\u00e7\u00e3o da Janela"
     },
     {
       "ACT_DURATION", "Dura\u00e7\u00e3o Real"
     },
     {
       "INSTANCE_ID", "ID da Inst\u00e2ncia"
     },

     //expanded expression
     {
       "OK", "OK"
     },
     //general
     {
       "GENERAL", "Geral"
     },
     {
       "VIEW", "Exibir"
     },



 };


}
