# Stand-in for the console's clone job script. The clone and standby creation jobs read this file
# from the console's web root (DBCloneAttributes.getOmsPerlClonePath: WEB-INF/perl) and put it in
# the inputs of the job's steps, which call its subroutines (set_env, checkDatabaseFiles, mkDirs,
# backupOneDatafileWithCompressOpt, duplicateDatabase, ...) on the source's and destination's
# hosts. The hosts and their database tools are not rebuilt: the job system stand-in runs a
# submitted job at once to its end without running its steps' scripts, so this file holds no
# subroutine.
1;
