/*
 * Supplies Simplified Chinese text for directory-server and Net8 LDAP error messages, keyed by
 * code strings "0001" to "0013". The Java ResourceBundle lookup selects it for the zh_CN locale.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

public class AdministratorMsg_zh_CN extends ListResourceBundle implements AdministratorMsgID
{

      public Object[][] getContents()
      {
          return contents;
      }

      /**
       * Keys match the other locale bundles one for one, so the same code finds its message in
       * every language.
       */
      static final Object contents[][] = {
      	{"0001", "无法连接到目录服务器。请检查目录服务器是否已启动以及 Net8 LDAP.ORA 是否正确配置。"},
      	{"0002","Net8 LDAP 初始化错误。"},
      	{"0003","Net8 LDAP 初始化错误。"},
      	{"0004","目录验证失败。"},
      	{"0005","目录操作超时。"},
      	{"0006","未在所选位置上的目录服务器中找到条目。"},
      	{"0007", "Net8 LDAP 缓冲区太小。"},
      	{"0008","许可被拒绝。"},
      	{"0009","属性不存在。"},
      	{"0010","未找到所请求属性的值。"},
      	{"0011","目录条目已存在。"},
      	{"0012","发生一般 Net8 LDAP 失败。"},
      	{"0013","提取的条目数超出限制"}
      };


}
