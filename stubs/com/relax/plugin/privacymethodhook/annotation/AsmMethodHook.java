// Stand-in for the build plugin's annotation com.relax.plugin.privacymethodhook.annotation.AsmMethodHook
// (marks a method that a bytecode plugin puts in place of a privacy-sensitive call; no such plugin runs here).
package com.relax.plugin.privacymethodhook.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AsmMethodHook {
    Class<?> oriClass();

    int oriAccess();
}
