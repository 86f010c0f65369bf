/*
 * Supplies the pt_BR message table for the same keys as the other locale classes. getBundle
 * chooses this class for a pt_BR locale and falls back through pt to the base name for any key
 * missing here, where such bundles exist.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor, because ResourceBundle instantiates bundle
 * classes reflectively.
 */
public class DirectoryObjectMsg_pt_BR
  extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first loads its lookup table. getString then returns the
   * text for a key, or throws MissingResourceException once the parent bundles are exhausted as
   * well.
   */
  public Object[][] getContents()
  {
    // Shares one static array across calls, and nothing copies it here.
    return contents;
  }
  
  /**
   * Rows are a key and then its text. Accented letters are written as Unicode escapes, so the
   * source stays ASCII whatever encoding compiles it. If a text is formatted with MessageFormat,
   * {0} takes the first argument, and an apostrophe added to a translation would start a quoted
   * section unless it is doubled.
   */
  static final Object[][] contents = { 
  
  {
      "CREATE_DIRECTORY_OBJECT", "Criar Objeto de Diret\u00F3rio" }, 
  
  { "EDIT_DIRECTORY_OBJECT", "Editar Objeto de Diret\u00F3rio: {0}" }, 
  
  { "DELETE_DIRECTORY_OBJECT", "Deletar Objeto de Diret\u00F3rio: {0}" }, 
  
  { "DIRECTORY_NAME", "Nome do Diret\u00F3rio" }, 
  
  { "DIRECTORY_PATH", "Caminho do Diret\u00F3rio" }, 
  
  { "READ_ACCESS", "Acesso para Leitura" }, 
  
  { "WRITE_ACCESS", "Acesso para Grava\u00E7\u00E3o" }, 
  
  { "DIR_NAME_BLANK", "Nome do Diret\u00F3rio n\u00E3o pode ficar em branco" }, 
  
  { "DIR_PATH_BLANK", "Caminho do Diret\u00F3rio n\u00E3o pode ficar em branco" }, 
  
  { "DIRECTORY_PRIVILEGES", "Privil\u00E9gios no Diret\u00F3rio" }, 
  
  { "DIRECTORY_PRIVILEGES_CHANGED", "Os privil\u00E9gios no objeto diret\u00F3rio foram alterados" }, 
  
  { "NULL_CONNECTION", "Conex\u00E3o com banco de dados n\u00E3o dispon\u00EDvel" }, 
  
  { "NULL_ATTRIBUTES", "Os atributos do Objeto Diret\u00F3rio s\u00E3o nulos" }, 
  
  { "GENERAL_TAB", "Geral" }, 
  
  { "PRIVILEGE_TAB", "Privil\u00E9gios" }, 
  
  { "TEST_FILE_SYSTEM", "Sistema de Arquivos de Teste" }, 
  
  { "USER_NAME", "Nome do Usu\u00E1rio" }, 
  
  { "REMOVE", "Remover" }, 
  
  { "HOST_LOGIN_HEADER", "Log-in no Host" }, 
  
  { "PATH_CONFIRM_HEADER", "Confirma\u00E7\u00E3o do Caminho" }, 
  
  { "AVAILABLE_USERS", "Usu\u00E1rios Dispon\u00EDveis" }, 
  
  { "SELECT_USER_HEADER", "Selecionar Usu\u00E1rios" }, 
  
  { "USER_LIST_MSG", "Esta p\u00E1gina mostra a lista de usu\u00E1rios que t\u00EAm privil\u00E9gios neste diret\u00F3rio" }, 
  
  { "DIR_EXIST_MSG", "O diret\u00F3rio {0} existe" }, 
  
  { "DIR_NOT_EXIST_MSG", "O diret\u00F3rio {0} n\u00E3o existe" }, 
  
  { "NOT_SYSDBA_INFO", "Voc\u00EA n\u00E3o efetuou log-in com o privil\u00E9gio SYSDBA. N\u00E3o \u00E9 poss\u00EDvel atribuir privil\u00E9gios ao objeto diret\u00F3rio" }, 
  
  { "PERM_NO_CHANGE", "Voc\u00EA n\u00E3o fez altera\u00E7\u00F5es nas permiss\u00F5es para o(s) usu\u00E1rio(s). O SQL para exibi\u00E7\u00E3o s\u00F3 ser\u00E1 exibido se as permiss\u00F5es forem alteradas" }, 
  
  { "DIR_NAME_INVALID", "O Nome do Diret\u00F3rio cont\u00E9m caracteres inv\u00E1lidos." }, 
  
  { "DIR_PATH_INVALID", "O Caminho do Diret\u00F3rio cont\u00E9m caracteres inv\u00E1lidos." } };
}
