/*
 * Supplies Brazilian Portuguese text for directory-server and Net8 LDAP error messages, keyed by
 * code strings "0001" to "0013". ResourceBundle.getBundle picks this class for the pt_BR locale by
 * its name suffix.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

public class AdministratorMsg_pt_BR extends ListResourceBundle implements AdministratorMsgID
{

      /**
       * ResourceBundle calls this on the first lookup to build its key map. It returns the static
       * table itself, so every caller sees the same rows.
       */
      public Object[][] getContents()
      {
          return contents;
      }

      /**
       * Codes "0002" and "0003" carry identical text. A key missing here falls back to any parent
       * bundle in the locale chain, such as pt and then the base bundle.
       */
      static final Object contents[][] = {
      	{"0001", "Falha ao estabelecer conexão a um Servidor de Diretórios. Verifique se seu Servidor de Diretórios foi iniciado e se o LDAP.ORA do Net8 foi configurado adequadamente."},
      	{"0002","Erro de inicialização do LDAP do Net8."},
      	{"0003","Erro de inicialização do LDAP do Net8."},
      	{"0004","Falha na Autenticação do Diretório."},
      	{"0005","A operação do diretório ultrapassou o limite de tempo."},
      	{"0006","Não há entradas no Servidor de Diretórios do local selecionado."},
      	{"0007", "O tamanho do buffer LDAP do Net8 é muito pequeno."},
      	{"0008","Permissão negada."},
      	{"0009","O atributo não existe."},
      	{"0010","Não foram encontrados valores para o Atributo solicitado."},
      	{"0011","A Entrada do Diretório já existe."},
      	{"0012","Ocorreu uma falha geral do LDAP do Net."},
      	{"0013","Limite excedido no número de entradas extraídas"}
      };


}
