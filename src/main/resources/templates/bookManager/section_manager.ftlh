<!DOCTYPE html>
<meta charset="UTF-8"><title>Chapters</title>
<form method="post" action="searchSection">bookId <input name="bookId" value="${bookId!}"> pageNum <input name="pageNum" value="1"> pageSize <input name="pageSize" value="10"> <button>searchSection</button></form>
<form method="post" enctype="multipart/form-data" action="saveSection">id <input name="id"> bookId <input name="bookId" value="${bookId!}"> name <input name="name">
<#list 0..2 as n><br>img_file_${n} <input type="file" name="img_file_${n}"> old_img_${n} <input name="old_img_${n}"></#list> <button>saveSection</button></form>
<form method="post" action="changeStatus">id <input name="id"> status <input name="status" value="1"> <button>changeStatus</button></form>
<form method="post" action="setSectionPayInfo">id <input name="id"> price <input name="price" value="0"> <button>setSectionPayInfo</button></form>
<form method="post" action="getSectionInfo">id <input name="id"> <button>getSectionInfo</button></form>
