package com.solvadex.services;

import com.solvadex.proto.Fileinfo;
import com.solvadex.util.WrappedInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Pattern;

import net.jpountz.lz4.LZ4BlockInputStream;
import net.jpountz.lz4.LZ4BlockOutputStream;
import net.jpountz.lz4.LZ4Factory;
import net.jpountz.xxhash.StreamingXXHash32;
import net.jpountz.xxhash.XXHashFactory;

/**
 * Небольшой класс для чтения/записи файлов *.obb.
 * Файлы внутри obb могут быть упакованы lz4.
 */
public class HandMaidTarArchive {
		/** Размер блока для чтения/записи обычный. */
		public final static int BUFF_LENGTH = 8192;
		public final static int BIG_BUFFER_LENGTH = 1024*1024;
	
		/** Obb-файл, из которого произойдет загрузка данных.*/
		File obbFile = null;
		/** Информация о наличии файла. */
		boolean obbExists = false;
		int obbVersion = 0;															// версия текущего архива
		/**
		 * This index must be rebuilt whenever the entry list in obbFileinfo changes.
		 */
		HashMap <String,Integer> obbFileIndex = new HashMap <String,Integer>();		// указывает на структуру в obbFileinfo по имени файла в obb.
		Fileinfo.PackInfos obbFileinfo = null;										// Данные о файлах из свойств текущего обб.
		boolean catalogLoaded = false;
		
		/** Внешнее описание файлов.  */
		int alienVersion = 0;
		HashMap <String,Integer> alienIndex = new HashMap <String,Integer>();
		Fileinfo.PackInfos.Builder alienFileinfo = Fileinfo.PackInfos.newBuilder();
		boolean alienLoaded = false;
		
		int catalogPos;// Позиция каталога
		int catalogLength;//Длина каталога
		/**
		 * These values are set by openObbFile. The magic number is written again into any archive
		 * this object builds.
		 */
		int magicNumber;// magic number из хвоста obb

		/**
		 * Whether the archive exists is decided once, here, and is not checked again later.
		 */
		public HandMaidTarArchive(File parentObbFile) throws IOException{
			obbFile = parentObbFile;
			if(obbFile!=null && obbFile.exists()){
				obbExists = true;
			}
		}
		
		public boolean openObbFile(int seed) throws IOException{
			return openObbFile(seed, true);
		}
		
		/**
		 * Загрузка каталога из obb-файла.
		 * Последние 16 байт файла содержат длину каталога, адрес каталога и magic number.
		 * @param seed - "зерно" для расчета хеша при проверке записей каталога.
		 * @param validate - пересчитать хеши и имена упакованных файлов для каждой записи.
		 * @return true - успешно прочитан.
		 * @throws IOException 
		 */
		public boolean openObbFile(int seed, boolean validate) throws IOException{
		
			boolean success = false;
			// Only the first call loads anything. Later calls return false even though the catalog
			// is already loaded.
			if(catalogLoaded==false){
				// A missing archive counts as an empty catalog with version 0. It is marked as
				// loaded, but the method still returns false.
				if(!obbExists){
					obbFileIndex.clear();
					obbVersion = 0;
					obbFileinfo = Fileinfo.PackInfos.newBuilder().setVersion(0).build();
					catalogLoaded = true;
				} else{
					RandomAccessFile raf = new RandomAccessFile(obbFile, "r");
					FileChannel fc = raf.getChannel();
					long obbLength = fc.size();
					if(obbLength < 16){
						fc.close();
						raf.close();
						throw new IOException("obb file too short: "+obbFile.toString());
					}
					// The last 16 bytes are read as three big-endian ints (catalog length, catalog
					// position, magic number) followed by 4 unused bytes. makeObbWithFileList
					// writes the same layout: after the catalog is aligned to 16, the three ints
					// leave filePos%16 at 12, and 4 padding bytes complete the block.
					fc.position(obbLength-16);
					ByteBuffer buffin = ByteBuffer.allocate(16);
					fc.read(buffin);
					((Buffer) buffin).rewind();
					catalogLength = buffin.getInt();
					catalogPos = buffin.getInt();
					magicNumber = buffin.getInt();
					// The sum is taken in long so that a large position plus a large length cannot
					// wrap around. For example, 2000000000 + 500000000 would turn negative as an
					// int and pass the check.
					if(catalogLength < 0 || catalogPos < 0 || (long)catalogPos + (long)catalogLength > obbLength-16){
						fc.close();
						raf.close();
						throw new IOException("invalid catalog bounds in obb file: "+obbFile.toString());
					}
				
					fc.position(catalogPos);
					
					ByteBuffer b = ByteBuffer.allocate((int)catalogLength);
					fc.read(b);
					
					Fileinfo.PackInfos.Builder finfo = Fileinfo.PackInfos.parseFrom(b.array()).toBuilder();
					
					obbFileIndex.clear();
					for(int i=0;i<finfo.getFinfoCount();i++){
						if("swamp_02.bin".equals(finfo.getFinfo(i).getOriginalFilename())){
							System.out.println();
						}
						// If two entries share a name, the later one wins in the index.
						obbFileIndex.put(finfo.getFinfo(i).getOriginalFilename(), i);
						if(validate){
							Fileinfo.PackInfo.Builder fi = finfo.getFinfo(i).toBuilder();
							fc.position(fi.getObbFilePos());
							if(!fi.getIsPacked()){
								// Validation replaces the stored hash and packed name with values
								// computed from the archive itself. Unpacked entries are hashed
								// over originalFileLength bytes starting at obbFilePos.
								fi.setOriginalFileHash(getHashInt(new WrappedInputStream(raf, fc, fi.getObbFilePos(), fi.getOriginalFileLength()), fi.getOriginalFileLength(), seed));
								fi.setPackedFileName(fi.getOriginalFilename());
							} else{
								// Packed entries are hashed over their decompressed content. The
								// inner stream is limited to obbFileLen bytes of the archive, and
								// the outer one to originalFileLength bytes of output. The stored
								// hash therefore matches a hash of the original file, whether or
								// not the entry is packed.
								fi.setOriginalFileHash(getHashInt(new WrappedInputStream( new LZ4BlockInputStream(new WrappedInputStream(raf, fc, fi.getObbFilePos(), fi.getObbFileLen())), fi.getOriginalFileLength()), fi.getOriginalFileLength(), seed));
								fi.setPackedFileName(fi.getOriginalFilename()+".lz4");
							}
							finfo.setFinfo(i, fi);
						}
					}
					obbFileinfo = finfo.build();
					obbVersion = finfo.getVersion();
					catalogLoaded = true;
					fc.close();
					raf.close();
					success = true;
				}	
			}
			return success;
		}
		public boolean  openObbFileWithoutValidation() throws IOException{
			// With validation off, seed -1 is never used, and the hashes stay as stored in the
			// catalog.
			return openObbFile(-1, false);
		}

		public boolean setAlienCatalogueFromObb() throws IOException{
			boolean success = true;
			
			// настройка внешней структуры catalogue.data.
			if(!obbExists){
				alienFileinfo = Fileinfo.PackInfos.newBuilder();
				alienVersion = 0;
				alienIndex.clear();
				alienLoaded = true;
			} else{
				// For an existing archive, openObbFile must have run first. Otherwise this returns
				// false and leaves the external catalog untouched.
				success = catalogLoaded;
				if(success){
					alienFileinfo = Fileinfo.PackInfos.newBuilder(obbFileinfo);
					alienVersion = obbVersion;
					alienIndex.clear();
					for(int i=0;i<alienFileinfo.getFinfoCount();i++){
						alienIndex.put(alienFileinfo.getFinfo(i).getOriginalFilename(), i);
					}
					alienLoaded = true;
				}
			}
			return success;
		}

		public boolean setAlienCatalogue(File alienFile) throws IOException{
			// Returns false without changes when the file does not exist.
			return alienFile.exists() && setAlienCatalogue(Fileinfo.PackInfos.parseFrom(new FileInputStream(alienFile)));
		}
		
		/**
		 * Passing null clears the external catalog and marks it as not loaded, yet the method
		 * still returns true.
		 */
		public boolean setAlienCatalogue(Fileinfo.PackInfos alienCatalogue){
			if(alienCatalogue==null){
				alienFileinfo =  Fileinfo.PackInfos.newBuilder();
				alienIndex.clear();
				alienVersion = 0;
				alienLoaded = false;
			} else{
				alienFileinfo =  Fileinfo.PackInfos.newBuilder(alienCatalogue);
				alienIndex.clear();
				for(int i=0;i<alienFileinfo.getFinfoCount();i++){
					alienIndex.put(alienFileinfo.getFinfo(i).getOriginalFilename(), i);
				}
				alienVersion = alienFileinfo.getVersion();
				alienLoaded = true;
			}
			return true;
		}

		
		/**
		 * Сохраняет данные в catalogue.data
		 * @param outfile
		 * @return
		 * @throws IOException
		 */
		public boolean alienSaveToFile(File outfile) throws IOException{
			boolean success = false;
			if(alienLoaded){
				success = true;
				if(outfile.exists()){
					outfile.delete();
				} else{
					outfile.getParentFile().mkdirs();
				}
				if(!outfile.createNewFile()){
					throw new IOException("cant recreate file "+outfile.toString());
				}
				alienFileinfo.setVersion(alienVersion);
				OutputStream os = new FileOutputStream(outfile);
				alienFileinfo.setVersion(alienVersion).build().writeTo(os);
				os.flush();
				os.close();
			}
			return success;
		}
		

		/** 
		 * Проверка наличия файла в архиве.
		 * Текущий архив должен быть загружен.
		 * @param fileName - имя файла.
		 * @return true - файл есть в данном фрозен архиве.
		 */
		public boolean contains(String fileName){
			return catalogLoaded && obbFileIndex.containsKey(fileName);
		}
		
		/**
		 * Получает Hash значение из файла с помощью алгоритма xxHash
		 * @param file - файл, из которого будет оцениваться hash.
		 * @param seed - "зерно" для функции расчета хеша. Это число можно выбирать произвольно, но для корректности работы
		 * должен быть использован одинаковый seed как при расчете хеша в файле сборки, так и здесь, на клиенте.
		 * 
		 * @return
		 * @throws IOException 
		 */
		public static int getHashInt(File  file, int seed) throws IOException {
		    FileInputStream fis = new FileInputStream(file);
		    XXHashFactory xxHashFactory = XXHashFactory.fastestJavaInstance();
		    StreamingXXHash32 hash32 = xxHashFactory.newStreamingHash32(seed);	 
		    // Важно: сброс значения hash перед вычислением -- обязательное условие
		    hash32.reset();
		    int readed = 0;  
			int toReadLeft = (int) file.length();  
			byte[] buf = new byte[BUFF_LENGTH];
			do {
				readed = fis.read(buf);
				if(readed>0){
					// The last update is clipped to the remaining count, so bytes beyond the
					// length taken at the start are not hashed. For example, with 10000 bytes the
					// updates are 8192 and then 1808.
					if(readed<toReadLeft){
						hash32.update(buf, 0, readed);
					} else{
						hash32.update(buf, 0, toReadLeft);
					}
					toReadLeft = toReadLeft - readed;
				}
			} while (toReadLeft>=1 && (readed>0));
			fis.close();
		    return hash32.getValue() ;
		}
		
		/**
		 * Reads at most toReadLeft bytes, in chunks of up to BUFF_LENGTH. It stops early at end of
		 * stream and returns the hash of what was read. With toReadLeft 0, nothing is read and the
		 * result is the hash of empty input.
		 */
		public static int getHashInt(InputStream fis, int toReadLeft, int seed) throws IOException {
		    XXHashFactory xxHashFactory = XXHashFactory.fastestJavaInstance();
		    StreamingXXHash32 hash32 = xxHashFactory.newStreamingHash32(seed);	 
		    // Важно: сброс значения hash перед вычислением -- обязательное условие
		    hash32.reset();
		    int readed = 0;  
		    int toBeReaded = 0;
			byte[] buf = new byte[BUFF_LENGTH];
			do {
				toBeReaded = Math.min(toReadLeft, buf.length);
				if(toBeReaded>0){
					readed = fis.read(buf, 0, toBeReaded);
					if(readed>0){
						if(readed<toReadLeft){
							hash32.update(buf, 0, readed);
						} else{
							hash32.update(buf, 0, toReadLeft);
						}
						toReadLeft = toReadLeft - readed;
					}
				}
			} while (toReadLeft>=1 && (readed>0));
		    return hash32.getValue() ;
		}

		/**
		 * Превращает alien в patch относительно obb.
		 * Файлы, которые есть в alien, но отсутствуют в obb, попадают в список копирования.
		 * Файлы, которые есть в obb, но отсутствуют в alien, добавляются в alien с пометкой patchDeleted (длина 0).
		 * Файлы с одинаковыми именами, длиной и хешем удаляются из alien, остальные попадают в список копирования.
		 * 
		 */
		public ArrayList<String> catalogueConvertToPatch(){
			// Returns null unless both catalogs are loaded. Otherwise it modifies the external
			// catalog in place.
			ArrayList<String> filesToCopy = null;
			if(alienLoaded && catalogLoaded){
				filesToCopy = new ArrayList<String>();
				TreeSet<Integer> catalogueEntriesToDelete = new TreeSet<Integer>();
				String fn;
				
				// This collects names that exist only in the external catalog. It runs before the
				// deletion markers are added, so those markers never reach the copy list.
				for(Iterator<String> it = alienIndex.keySet().iterator(); it.hasNext();){
					fn = it.next();
					if(!obbFileIndex.containsKey(fn)){
						filesToCopy.add(fn);
					}
				}
				
				for(Iterator<String> it = obbFileIndex.keySet().iterator(); it.hasNext();){
					fn = it.next();
					if(!alienIndex.containsKey(fn)){
						// A name that exists only in the archive becomes a marker with length 0
						// that carries the archive entry's version.
						alienFileinfo.addFinfo(Fileinfo.PackInfo.newBuilder()
								.setOriginalFilename(fn)
								.setOriginalFileLength(0)
								.setPatchDeleted(true)
								.setVersion(obbFileinfo.getFinfo(obbFileIndex.get(fn)).getVersion()));
						alienIndex.put(fn, alienFileinfo.getFinfoCount()-1);
					} else{
						Fileinfo.PackInfo i0, i1;
						i0 = obbFileinfo.getFinfo(obbFileIndex.get(fn));
						i1= alienFileinfo.getFinfo(alienIndex.get(fn));
						// Entries count as equal on length and hash alone. After
						// openObbFileWithoutValidation, the archive side uses the hashes stored in
						// its catalog.
						if(i0.getOriginalFileLength()== i1.getOriginalFileLength()   && i0.getOriginalFileHash()==i1.getOriginalFileHash()){
							catalogueEntriesToDelete.add(alienIndex.get(fn));
						} else{
							filesToCopy.add(fn);
						}
					}
				}
				
				// удаление с конца, чтобы не сдвигать еще не удаленные индексы
				while(catalogueEntriesToDelete.size()>0){
					// Removing from the highest index down keeps the lower indices collected in
					// the TreeSet pointing at the same entries.
					alienFileinfo.removeFinfo(catalogueEntriesToDelete.pollLast());
				}
				
				// Removal shifts positions, so the name index is rebuilt from scratch.
				alienIndex.clear();
				for(int i=0;i<alienFileinfo.getFinfoCount();i++){
					alienIndex.put(alienFileinfo.getFinfo(i).getOriginalFilename(), i);
				}
				
				alienFileinfo.setMainVersion(obbVersion);
			}
			return filesToCopy;
		}

		
		/**
		 * Создает новый obb файл с перечисленным списоком файлов.
		 * alien - определяет, упакованные файлы из какого файла сборки должны использоваться.
		 * Новый catalogue будет создан на основании данных из alien.
		 * filesToCopy - пример вводных данных для filesToCopy 
		 *  fl.add("res/drawable-land-hdpi/tutorial_task_bg.png");
		 *	fl.add("res/drawable-hdpi/newyear.jpg");
		 *  (если null то используются все файлы, которые присутствуют в Catalog'е)
		 *  
		 * @param filesSource - из каких файлов брать
		 * @param outputObb - куда записать
		 * @param patchOnly - записать в каталог основную версию текущего obb
		 * @throws IOException
		 */
		public boolean makeObbWithFileList(String filesSource, File outputObb, ArrayList<String> filesToCopy, boolean patchOnly) throws IOException{
			boolean success = false;
			if(alienLoaded){
				success = true;
				String fn;
				outputObb.getParentFile().mkdirs();
				outputObb.createNewFile();
				Integer fileIndex;
				// With no list given, every entry that is not marked patchDeleted is copied.
				if(filesToCopy==null){
					filesToCopy = new ArrayList<String>();
					for(int i=0;i<alienFileinfo.getFinfoCount();i++){
						if(!alienFileinfo.getFinfo(i).getPatchDeleted()){
							filesToCopy.add(alienFileinfo.getFinfo(i).getOriginalFilename());
						}
					}
				}
				// Создаем каталог, с которым будет работать это все безобразие
				Fileinfo.PackInfos.Builder buildedCatalog = Fileinfo.PackInfos.newBuilder();
				// The new catalog keeps every external entry, including ones not copied. Archive
				// position and length are cleared and set again only for the entries written
				// below.
				for(int i=0;i<alienFileinfo.getFinfoCount();i++){
					buildedCatalog.addFinfo(alienFileinfo.getFinfo(i).toBuilder()
							.clearPackedFileName()
							.clearOriginalFileHash()
							.clearObbFileLen()
							.clearObbFilePos()
							.clearIsEncoded());
				}
				buildedCatalog.setVersion(alienFileinfo.getVersion());
				if(patchOnly){
					// patchOnly stamps the catalog with the main version of the currently opened
					// archive.
					buildedCatalog.setMainVersion(obbVersion);
				}
				
				System.out.println("Всего файлов: "+alienFileinfo.getFinfoCount());
				FileOutputStream obbFileOutputStream = new FileOutputStream(outputObb);
				int filePos = 0;
				FileInputStream filesStream;
				int fileLength;
				int toReadLeftCount;
				int read;
				File file ;
				byte[] buf = new byte[BUFF_LENGTH];
				for(Iterator<String> filesToCopyIterator = filesToCopy.iterator(); filesToCopyIterator.hasNext();){	
					fn = filesToCopyIterator.next();
	
					fileIndex = alienIndex.get(fn);
					if("swamp_02.bin".equals(alienFileinfo.getFinfo(fileIndex).getPackedFileName())){
						System.out.println();
					}
					System.out.println("patch obb add file "+fn+" индекс: "+fileIndex);
					file = new File(filesSource, alienFileinfo.getFinfo(fileIndex).getPackedFileName());
					
					// The recorded length is the size of the packed file on disk, which is what
					// the reader uses as obbFileLen for packed entries.
					fileLength = (int) file.length(); // длина добавляемого файла
					System.out.println(String.format("Файл # %4d", (fileIndex+1))+" filePos="+ String.format("%10d", filePos)+". Добавление файла: "+alienFileinfo.getFinfo(fileIndex).getPackedFileName()+" ("
							+ fileLength+")");
					
					// перезапись информации о размере
					buildedCatalog.setFinfo(fileIndex,  buildedCatalog.getFinfo(fileIndex).toBuilder()
							.setObbFileLen(fileLength)
							.setObbFilePos(filePos));
					
					filesStream = new FileInputStream(file);
					toReadLeftCount = (int) file.length(); // сколько байт файла еще осталось скопировать
					do {
						read = filesStream.read(buf);
						if(read>0){
							if(read<toReadLeftCount){
								obbFileOutputStream.write(buf, 0, read);
							} else{
								obbFileOutputStream.write(buf, 0, toReadLeftCount);
							}
							toReadLeftCount = toReadLeftCount - read;
						}
					} while (toReadLeftCount>=1 && (read>0));
					filesStream.close();
			
					filePos+= fileLength;
					// выравнивание
					if(filePos%16>0){
						for(int i=0;i<(16-filePos%16);i++){
							obbFileOutputStream.write((int) (Math.random()*256));
						}
						filePos+=(16-filePos%16);
					} 
				}
				// The catalog position is always a multiple of 16 because of the padding after the
				// last file.
				int newcatpos  = filePos;
				System.out.println(" filePos="+String.format("%10d", filePos)+". Запись каталога. Адрес каталога: "+newcatpos);
				buildedCatalog.setVersion(alienFileinfo.getVersion());
				Fileinfo.PackInfos bcfull = buildedCatalog.build();
				int catalogLength = bcfull.getSerializedSize();
				bcfull.writeTo(obbFileOutputStream);
				filePos+=catalogLength;
				// Выравнивание
				if(filePos%16>0){
					for(int i=0;i<(16-filePos%16);i++) obbFileOutputStream.write((int) (Math.random()*256));// заполнение "Мусором"
					filePos+=(16-filePos%16);
				}
				System.out.println(" filePos="+String.format("%10d", filePos)+". Запись длины каталога");
				ByteBuffer bb = ByteBuffer.allocate(4);
				bb.putInt(catalogLength);
				obbFileOutputStream.write(bb.array());
				filePos+=4;
				System.out.println(" filePos="+String.format("%10d", filePos)+". Запись адреса каталога");
				
				((Buffer) bb).rewind();
				bb.putInt(newcatpos);
				obbFileOutputStream.write(bb.array());
				filePos+=4;
				System.out.println(" filePos="+String.format("%10d", filePos)+". Запись magic number");
				((Buffer) bb).rewind();
				// The magic number is the one read by openObbFile from an existing archive. It
				// stays 0 if no archive was opened.
				bb.putInt(magicNumber);
				obbFileOutputStream.write(bb.array());
				filePos+=4;
				// оконочное дополнение (длина нашего файла должна быть кратной 16)
				if(filePos%16>0){
					for(int i=0;i<(16-filePos%16);i++){
						obbFileOutputStream.write((int) (Math.random()*256));
					}
					filePos+=(16-filePos%16);
				}
				System.out.println(" filePos="+String.format("%10d", filePos)+". Завершение");
				obbFileOutputStream.flush();
				obbFileOutputStream.close();
			}
			return success;
		}
		
		
		//-------------------- Основа для класса service для поиска файлов в директории -----------------------------------
		private static Pattern pat;
		private static void files_search(File startDirectory, List<File> found){
			 File[] list = startDirectory.listFiles();
			 for (int i = 0; i < list.length; i++) {
				 if (list[i].isDirectory()) {
					 files_search(list[i], found);
				 } else {
					 if (pat == null || pat.matcher(list[i].getName()).matches()) {
						 found.add(list[i]);
					 }
				 }
			 }
		}

		public static List<File> files_find(String startDirectory, String regex){
			List<File> dd ;
			// Returns null if the directory or the regex is null, or if the directory does not
			// exist.
			if( (startDirectory==null) || (regex==null) || !((new File(startDirectory).exists()) )){
				dd  = null;
			} else{
				 // An empty regex leaves the pattern null, so every file matches. Matching is
				 // case-insensitive and covers the file name only, not the path.
				 if(!regex.equals("")){
					 pat = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
				 }
				 dd = new ArrayList<File>(100);
				 files_search(new File(startDirectory), dd );
				 pat = null;
			}
			return dd;
		}
		 
		private static void crunchlz4(InputStream in, String outputFile) throws Exception{
					File file = new File(outputFile);
				    file.getParentFile().mkdirs();
					file.createNewFile();
					// Output is written in 64 KiB LZ4 blocks with the high compressor and an
					// xxHash32 checksum using a fixed seed.
					LZ4BlockOutputStream compressedOutput = new LZ4BlockOutputStream(new FileOutputStream(file), 65536, LZ4Factory.fastestJavaInstance().highCompressor(), XXHashFactory.fastestInstance().newStreamingHash32(-1756908916).asChecksum(), false);
				    byte[] buf = new byte[BIG_BUFFER_LENGTH];
					int read = 0; 
				    do{
				        read = in.read(buf);
				        if(read>0) compressedOutput.write(buf, 0, read);
				    } while(read>0);
					// The input stream is closed here, including when it was passed in by the
					// caller.
					in.close();
					compressedOutput.flush();
					compressedOutput.close();
					System.out.println("Crunched to "+outputFile);
					
		}
		
		private static void crunchlz4(File file, String outputFile) throws Exception{
			InputStream istr = null;
			try {
				istr = new FileInputStream(file);
				crunchlz4(istr, outputFile);
			} catch (Exception e){
				// do nothing
			} finally {
				if(istr!=null) istr.close();
			}
			
		}
		
		/**
		 * Copies a file to another file.
		 * 
		 * @param sourceFile
		 * @param destFile
		 * @throws IOException
		 */
		public static void copyFile(File sourceFile, File destFile) throws IOException {
		    destFile.getParentFile().mkdirs();
		    destFile.createNewFile();
		    FileChannel source = null;
		    FileChannel destination = null;
		    try {
		        source = new FileInputStream(sourceFile).getChannel();
		        destination = new FileOutputStream(destFile).getChannel();
		        destination.transferFrom(source, 0, source.size());
		    } finally {
		        if(source != null) {
		            source.close();
		        }
		        if(destination != null) {
		            destination.close();
		        }
		    }
		}
		
}
