package org.bukkit.event;
// Stand-in for Bukkit's event handler mark.

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler { }
