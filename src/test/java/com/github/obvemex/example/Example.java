package com.github.obvemex.example;

import io.micronaut.context.ApplicationContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The host's part, for trying the library: starts a Micronaut context, prints the properties named as arguments,
 * waits for Enter, prints them again and closes the context.
 */
public class Example {
    public static void main(String[] args) throws IOException {
        try (ApplicationContext ctx = ApplicationContext.run()) {
            print(ctx, args);
            System.out.println("Edit the config file, then press Enter");
            new BufferedReader(new InputStreamReader(System.in)).readLine();
            print(ctx, args);
        }
    }

    private static void print(ApplicationContext ctx, String[] names) {
        for (String name : names) {
            System.out.println(name + " = " + ctx.getEnvironment().getProperty(name, String.class).orElse(null));
        }
    }
}
