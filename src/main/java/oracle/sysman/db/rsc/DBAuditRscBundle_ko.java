/*
 * Korean variant for locales whose language is ko, giving a Korean label for every key the base
 * bundle defines.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_ko extends ListResourceBundle
{
        /**
         * The labels are non-ASCII text, so the source encoding given to the compiler must match
         * the file, or lookups return garbled strings.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "데이터베이스 시작"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "데이터베이스 종료"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "데이터베이스 재시작"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "대상"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "데이터베이스 관리"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Data Guard 전환"}
                };

        public Object[][] getContents()
        {
                return contents;
        }
}
