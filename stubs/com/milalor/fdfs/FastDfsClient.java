package com.milalor.fdfs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/** Stand-in for the FastDFS file server, which can't be had here: stores uploads in the folder fdfs.folder, served at /files/**. */
@Component
public class FastDfsClient implements WebMvcConfigurer {

	private final Path folder;

	public FastDfsClient(@Value("${fdfs.folder:upload}") String folder) throws IOException {
		this.folder = Files.createDirectories(Paths.get(folder).toAbsolutePath());
	}

	/** stores the file under a new unique name that keeps its extension, and returns that name (null when there is no file) */
	public String upload(MultipartFile file) {
		if (file == null || file.isEmpty()) {
			return null;
		}
		String extension = StringUtils.getFilenameExtension(file.getOriginalFilename());
		String name = UUID.randomUUID() + (extension == null ? "" : "." + extension);
		try {
			file.transferTo(folder.resolve(name));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return name;
	}

	@Override
	public void addResourceHandlers(ResourceHandlerRegistry registry) {
		registry.addResourceHandler("/files/**").addResourceLocations(folder.toUri().toString());
	}
}
