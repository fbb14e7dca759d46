/*
 * Hands out one lazily created shared instance; the repeat null check under the class lock keeps
 * two racing first callers from each building one.
 */
package com.ralrovo.softwareupdate.engine;

public class AppMapperConstant {
    public static AppMapperConstant instance = null;

    public static AppMapperConstant getInstance(){
        if (instance == null){
            synchronized (AppMapperConstant.class) {
                if (instance == null) {
                    instance = new AppMapperConstant();
                }
            }
        }
        return instance;
    }
}
